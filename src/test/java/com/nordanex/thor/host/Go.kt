/*
 * Lets a test open a screen from a typed line. The line is split into words, and each word is
 * converted to a parameter type of a navigator method or controller factory found by reflection,
 * which is then invoked. go treats a name without a dot as a navigator method and a name with one
 * as a class. It returns a message saying what it opened or why it could not.
 */
package com.nordanex.thor.host

import android.os.Bundle
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.login.PopNavigationResolver
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/** The words of a typed line; a word in double quotes, or its part after a `key=`, may hold spaces. */
fun words(line: String): List<String> =
    Regex("([^\\s\"]*)\"([^\"]*)\"|\\S+").findAll(line).map { if (it.groups[2] != null) it.groupValues[1] + it.groupValues[2] else it.value }.toList()

/** [word] as a value of [type]: a string, a number, a boolean or an enum constant's name. */
private fun convert(word: String, type: Class<*>): Any = when (type) {
    Int::class.java, Integer::class.java -> word.toInt()
    Long::class.java, java.lang.Long::class.java -> word.toLong()
    Double::class.java, java.lang.Double::class.java -> word.toDouble()
    Float::class.java, java.lang.Float::class.java -> word.toFloat()
    // toBooleanStrict accepts only exactly true or false, so a typo throws instead of reading as
    // false.
    Boolean::class.java, java.lang.Boolean::class.java -> word.toBooleanStrict()
    else -> if (type.isEnum) type.enumConstants.first { (it as Enum<*>).name == word } else word
}

/** Calls [method] on [target] with [args] converted to its parameter types, after [first] if given. */
private fun call(target: Any?, method: Method, first: Any?, args: Array<out String>): Any? {
    // When first is given it fills the first parameter, so the remaining types line up with args
    // by index.
    val types = method.parameterTypes.drop(if (first == null) 0 else 1)
    return method.invoke(target, *(listOfNotNull(first) + args.mapIndexed { i, word -> convert(word, types[i]) }).toTypedArray())
}

/**
 * Opens a screen as the app's navigator opens it: [name] is a navigator method (goToX) with as many parameters as
 * [args] (a NavigationResolver first gets the navigator's usual PopNavigationResolver), or a controller class, made by
 * its newInstance(args), or without args by its constructor.
 */
fun Device.go(name: String, vararg args: String): String {
    val navigator = activity.screenNavigator
    if ('.' !in name) {
        // methods includes inherited public ones; a resolver-first method needs one parameter more
        // than args, e.g. goToX(resolver, id) matches go("goToX", "7").
        val method = navigator.javaClass.methods.firstOrNull { method ->
            val resolver = method.parameterTypes.firstOrNull() == NavigationResolver::class.java
            method.name == name && method.parameterCount == args.size + (if (resolver) 1 else 0)
        } ?: return "the navigator has no $name for ${args.size} argument(s)"
        // A parameter count above args.size can only come from the resolver slot, so that first
        // argument gets a new PopNavigationResolver.
        val resolver = if (method.parameterCount > args.size) PopNavigationResolver() else null
        call(navigator, method, resolver, args)
        return "opened $name"
    }
    val type = Class.forName(name)
    // Without args a no-argument constructor is preferred, and only if none exists is a Bundle
    // constructor given an empty Bundle.
    val controller = if (args.isEmpty()) {
        type.constructors.firstOrNull { it.parameterCount == 0 }?.newInstance()
            ?: type.getConstructor(Bundle::class.java).newInstance(Bundle())
    } else {
        // A Kotlin companion is reached through the static field Companion; its newInstance is
        // invoked on that object, while static Java methods get a null target.
        val companion = type.declaredFields.firstOrNull { it.name == "Companion" }?.get(null)
        val factories = companion?.javaClass?.methods.orEmpty().map { companion to it } +
                type.methods.filter { Modifier.isStatic(it.modifiers) }.map { null to it }
        val (target, factory) = factories.firstOrNull { (_, method) -> method.name == "newInstance" && method.parameterCount == args.size }
            ?: return "$name has no newInstance for ${args.size} argument(s)"
        call(target, factory, null, args)
    }
    // Whatever the constructor or factory returned is cast here, so a class that is not a
    // Controller fails with ClassCastException.
    navigateTo(controller as Controller)
    return "opened $name"
}
