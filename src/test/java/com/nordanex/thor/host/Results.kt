/*
 * Hands back the answers of activities the app started, as the typed `result` line asks, using
 * Robolectric's record of started activities. lastStarted takes the newest start that is not a
 * permission request, and hides it once its intent is in `answered`. Because `answered` is an
 * identity set, a later start of an equal intent still counts as unanswered. A result is handed
 * back either at once, through result, or after the started activity really runs: runStarted keeps
 * it in `running`, and endFinished delivers its answer once it finishes.
 */
package com.nordanex.thor.host

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import java.util.Collections
import java.util.IdentityHashMap
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.util.ReflectionHelpers

/** The started activities that were answered (by `result`). */
private val answered = Collections.newSetFromMap(IdentityHashMap<Intent, Boolean>())

/** The activity the app started last, permission requests passed over, until it is answered. */
fun lastStarted(): IntentForResult? =
    ReflectionHelpers.getField<List<IntentForResult>>(shadowOf(InstrumentationRegistry.getInstrumentation()), "startedActivitiesForResults")
        .lastOrNull { it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS }?.takeIf { it.intent !in answered }

/** An intent as `screen` names it: action, type, data and component; a chooser with the intent it offers. */
fun describe(intent: Intent): String = listOfNotNull(intent.action, intent.type, intent.dataString, intent.component?.className)
    .joinToString(" ") + (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let { " of (${describe(it)})" } ?: "")

/** `screen`'s line for the started activity that runs on the device, or else for the activity the app started last. */
fun Device.startedLine(): String? = running?.let { "running: ${it.controller.get().javaClass.name} (on top)" }
    ?: lastStarted()?.let { "started: ${describe(it.intent)}${if (it.requestCode >= 0) " (for a result)" else ""}" }

/** Android hands [resultCode] and [data] back to the app for the activity it started last for a result. */
fun Device.result(resultCode: Int, data: Intent?): String {
    // Only the newest start can be answered; when it is already answered, earlier starts are not
    // reached.
    val started = lastStarted() ?: return "no activity waits for an answer"
    // A negative request code means the activity was started without a result, so nothing is
    // handed back and it stays unanswered.
    if (started.requestCode < 0) return "${describe(started.intent)} was not started for a result"
    // Marked first, so lastStarted and startedLine stop showing it.
    answered += started.intent
    // MainActivity, paused while the started activity was on top, is handed the answer and resumes
    with(InstrumentationRegistry.getInstrumentation()) {
        // The result arrives while MainActivity is paused and before it resumes, as on a device.
        callActivityOnPause(activity)
        shadowOf(activity).receiveResult(started.intent, resultCode, data)
        callActivityOnResume(activity)
    }
    return "result $resultCode handed back for ${describe(started.intent)}"
}

/**
 * The typed line `result ...`: `cancel` (the user left the started activity), `ok` (no data), `ok nonce=<nonce>`
 * (Drop-in's card), `ok <picture file>` (the gallery's pick, or the camera's photo written where the app asked), or
 * `run`: the started activity itself (an SDK's stand-in or the app's own screen) runs on the device, shown on top for
 * the other lines, and what it answers when it finishes is handed back.
 */
fun Device.result(line: String): String {
    // Splitting on runs of whitespace and dropping empty words means leading or doubled spaces do
    // not shift the words. The first word is the subcommand.
    val words = line.split(Regex("\\s+")).filter { it.isNotEmpty() }
    val argument = words.getOrNull(1)
    return when {
        words.firstOrNull() == "run" -> runStarted()
        words.firstOrNull() == "cancel" -> result(Activity.RESULT_CANCELED, null)
        // Any other first word, or none, gets the usage line.
        words.firstOrNull() != "ok" -> "result <ok|cancel|run> ..."
        argument == null -> result(Activity.RESULT_OK, null)
        // For example, `ok nonce=abc` passes "abc". substringAfter splits at the first '=', so any
        // later '=' stays in the nonce.
        argument.startsWith("nonce=") -> result(Activity.RESULT_OK, dropInCard(argument.substringAfter('=')))
        else -> picture(File(argument).absoluteFile)
    }
}

/** The picture file the user picks in the gallery, or takes with the camera, which writes it where the app asked. */
private fun Device.picture(file: File): String {
    // A missing path or a directory gets a message and no result.
    if (!file.isFile) return "no file $file"
    // Only an ACTION_IMAGE_CAPTURE start with EXTRA_OUTPUT has the file written. Any other start,
    // a gallery pick included, gets RESULT_OK with the file's URI as data.
    val output = lastStarted()?.intent?.takeIf { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        ?.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        ?: return result(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    // Copies the picture into the output URI through the app's content resolver, then answers
    // RESULT_OK with no data.
    activity.contentResolver.openOutputStream(output)!!.use { file.inputStream().copyTo(it) }
    return result(Activity.RESULT_OK, null)
}

/** An activity that the app started and that runs on the device; its answer is handed back when it finishes. */
class Running(val controller: ActivityController<out Activity>, val started: IntentForResult)

/** Runs the activity the app started last (see `result run`); MainActivity pauses under it. */
fun Device.runStarted(): String {
    val started = lastStarted() ?: return "no activity waits for an answer"
    /**
     * The component class is loaded from the test's class path. An intent with no component is
     * reported and not run.
     */
    val type = Class.forName(started.intent.component?.className ?: return "${describe(started.intent)} is not on the device")
    answered += started.intent
    /**
     * MainActivity pauses before the started activity comes up, as under a real start.
     */
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
    running = Running(Robolectric.buildActivity(type.asSubclass(Activity::class.java), started.intent).setup(), started)
    idle(200)
    return "running ${type.name}"
}

/**
 * Called as the device idles: a running started activity that has finished is closed and its answer handed back, as
 * Android ends it: it pauses, its answer reaches MainActivity, MainActivity resumes, then it stops and is destroyed.
 */
fun Device.endFinished() {
    // Acts only once the running activity has called finish; until then it keeps running across
    // idles.
    val ended = running?.takeIf { it.controller.get().isFinishing } ?: return
    // Cleared first, so startedLine stops reporting it and later calls return at once.
    running = null
    ended.controller.pause()
    // Only a start made for a result gets the code and data the activity passed to setResult.
    if (ended.started.requestCode >= 0) shadowOf(ended.controller.get()).run {
        shadowOf(activity).receiveResult(ended.started.intent, resultCode, resultIntent)
    }
    // MainActivity, paused while the started activity was on top, resumes before that activity ends with its window
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
    ended.controller.stop().destroy()
}
