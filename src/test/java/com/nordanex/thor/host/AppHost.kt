package com.nordanex.thor.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.budiyev.android.codescanner.CodeScanner
import com.google.firebase.messaging.RemoteMessage
import com.nordanex.backend.BackendStandIn
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.notifications.MyFirebaseMessagingService
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app under Robolectric (MyApplication, then MainActivity) and does the device's part
 * from lines typed on standard input: screen, tap, type, back, shot, scan, push, wait, quit.
 */
/** The loopback port of the backend stand-in: the one R.string.base_uri names. */
const val BACKEND_PORT = 18089

object AppHost {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        keepNetworkLocal()
        val result = JUnitCore().run(AppHostSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    /**
     * Outside services (Firebase and the like) are reached through a proxy address on loopback
     * that nothing serves, so no call leaves the machine; loopback addresses go direct.
     */
    fun keepNetworkLocal() {
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", "9")
        }
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]")
    }

    /**
     * What the merged manifest's androidx.startup provider does on a device before the first
     * activity: WorkManager (used by Braintree's analytics) is initialised; the device's AndroidKeyStore
     * (used by the encrypted preferences) is stood in for.
     */
    fun startPlatformServices() {
        KeystoreStandIn.install()
        WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }
}

/**
 * The device session; it runs as a single Robolectric test so that the app lives in Robolectric's
 * sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHostSession {
    private lateinit var activity: MainActivity
    private var messagingService: MyFirebaseMessagingService? = null

    @Test
    fun run() {
        val backend = BackendStandIn.start(BACKEND_PORT)
        AppHost.startPlatformServices()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        println("started ${activity.javaClass.name}")
        val input = BufferedReader(InputStreamReader(System.`in`))
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            if (command == "quit") break
            try {
                execute(command, rest)
            } catch (e: Exception) {
                println("error: $e")
            }
            println(".")
        }
        backend.stop()
    }

    private fun execute(command: String, rest: String) {
        when (command) {
            "screen" -> screen()
            "tap" -> println(tap(rest))
            "type" -> println(type(rest.substringBefore(' '), rest.substringAfter(' ', "")))
            "back" -> back()
            "shot" -> shot(rest)
            "scan" -> println("code delivered to ${CodeScanner.deliver(rest)} scanner(s)")
            "push" -> push(rest)
            "wait" -> idle(rest.toLong())
            else -> println("commands: screen, tap <text|id>, type <id> <text>, back, shot <file.png>, " +
                    "scan <code>, push <key=value ...>, wait <ms>, quit")
        }
        if (command != "wait") idle(200)
    }

    /** Lets background work finish in real time and runs what it posted to the main looper. */
    private fun idle(ms: Long) {
        var left = ms
        do {
            val step = minOf(left, 20L)
            Thread.sleep(step)
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS)
            left -= step
        } while (left > 0)
        ShadowLooper.shadowMainLooper().idle()
    }

    /** Window roots, the topmost last. */
    private fun roots(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown }
    }

    private fun screen() {
        val controller = activity.router.backstack.lastOrNull()?.controller()
        println("screen: ${controller?.javaClass?.simpleName ?: "-"} (${activity.router.backstackSize} on the stack)")
        val windows = roots()
        if (windows.size > 1) println("windows: ${windows.size}, showing the top one")
        windows.lastOrNull()?.let { dump(it) }
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            null
        }

    private fun dump(view: View) {
        if (!view.isShown) return
        val id = idName(view) ?: "-"
        when {
            view is EditText -> println("field $id \"${view.text}\"${view.hint?.let { " hint \"$it\"" } ?: ""}")
            view is TextView && !view.text.isNullOrBlank() ->
                println("text $id${if (view.isClickable) " (clickable)" else ""} \"${view.text}\"")
            id != "-" && view.isClickable -> println("view $id ${view.javaClass.simpleName} (clickable)")
        }
        if (view is ViewRootForTest) dumpCompose(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i))
    }

    private fun composeText(node: SemanticsNode): String? {
        val config = node.config
        return config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
    }

    private fun dumpCompose(node: SemanticsNode) {
        val tag = node.config.getOrNull(SemanticsProperties.TestTag)
        val text = composeText(node)
        if (tag != null || text != null) {
            val clickable = if (node.config.contains(SemanticsActions.OnClick)) " (clickable)" else ""
            val kind = if (node.config.contains(SemanticsActions.SetText)) "field" else "text"
            println("compose $kind ${tag ?: "-"}$clickable \"${text ?: ""}\"")
        }
        node.children.forEach { dumpCompose(it) }
    }

    private fun views(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(nodes(it)) }
    }

    private fun composeNodes(root: View): Sequence<SemanticsNode> = views(root)
        .filterIsInstance<ViewRootForTest>()
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun matches(view: View, target: String) =
        idName(view) == target || (view is TextView && view.text.toString().trim().equals(target, true))

    private fun matches(node: SemanticsNode, target: String) =
        node.config.getOrNull(SemanticsProperties.TestTag) == target ||
                composeText(node)?.trim()?.equals(target, true) == true

    private fun tap(target: String): String {
        for (root in roots().asReversed()) {
            views(root).firstOrNull { matches(it, target) }?.let { found ->
                var view: View? = found
                while (view != null && !view.isClickable) view = view.parent as? View
                val clicked = view ?: found
                clicked.performClick()
                return "tapped ${clicked.javaClass.simpleName} ${idName(clicked) ?: "-"}"
            }
            composeNodes(root).firstOrNull { matches(it, target) }?.let { found ->
                var node: SemanticsNode? = found
                while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
                val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action
                    ?: return "\"$target\" is shown but cannot be clicked"
                action()
                return "tapped compose \"$target\""
            }
        }
        return "nothing shown matches \"$target\""
    }

    private fun type(target: String, text: String): String {
        for (root in roots().asReversed()) {
            views(root).firstOrNull { idName(it) == target }?.let { found ->
                val field = found as? EditText ?: views(found).filterIsInstance<EditText>().firstOrNull()
                    ?: return "$target is not a text field"
                field.requestFocus()
                field.setText(text)
                return "typed into $target"
            }
            composeNodes(root).firstOrNull { matches(it, target) && it.config.contains(SemanticsActions.SetText) }
                ?.let { found ->
                    found.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
                    return "typed into compose $target"
                }
        }
        return "no field $target is shown"
    }

    private fun back() {
        val top = roots().lastOrNull()
        if (top != null && top != activity.window.decorView) {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            println("back sent to the top window")
        } else {
            activity.onBackPressed()
            println(if (activity.isFinishing) "back: the app was closed" else "back")
        }
    }

    private fun shot(path: String) {
        val root = roots().lastOrNull() ?: activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(path)
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    private fun push(rest: String) {
        val data = rest.split(Regex("\\s+")).filter { it.contains('=') }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        val service = messagingService
            ?: Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
                .also { messagingService = it }
        service.onMessageReceived(RemoteMessage.Builder("host").setData(data).build())
        println("message delivered: $data")
    }
}
