package com.nordanex.thor.bindings

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.nordanex.thor.R
import com.nordanex.thor.host.AppHost
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every binding class of the app and of the melvizo SDK inflates its layout under the app's theme
 * through its own inflate and finds every view it holds. MyApplication (the manifest's) sets the
 * binding component the data-binding layouts need.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BindingsInflateTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    @Test
    fun everyBindingInflatesWithItsViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        for (folder in listOf("com/nordanex/thor/databinding", "com/melvizo/mobilepayments/databinding")) {
            val files = File(javaClass.classLoader!!.getResource(folder)!!.toURI()).list()!!
            for (file in files.filter { it.endsWith("Binding.class") }.sorted()) {
                val type = Class.forName(folder.replace('/', '.') + "." + file.removeSuffix(".class"))
                val inflate = type.methods.filter { it.name == "inflate" && it.parameterTypes.getOrNull(1) == ViewGroup::class.java && it.parameterCount <= 3 }
                    .maxBy { it.parameterCount }
                // attached to a fresh parent, as the app inflates the layouts whose root is <merge>
                val arguments = listOf(inflater, FrameLayout(inflater.context), true).take(inflate.parameterCount)
                val binding = try {
                    inflate.invoke(null, *arguments.toTypedArray())
                } catch (e: InvocationTargetException) {
                    throw AssertionError(type.simpleName, e.cause)
                }
                for (field in type.fields.filter { View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type) }) {
                    assertNotNull("${type.simpleName}.${field.name}", field.get(binding))
                }
            }
        }
    }
}
