package com.nordanex.thor.host

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.AbsSeekBar
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.bluelinelabs.conductor.Controller
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.budiyev.android.codescanner.CodeScanner
import com.google.firebase.messaging.RemoteMessage
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.notifications.MyFirebaseMessagingService
import com.nordanex.thor.ui.DefaultScreenNavigator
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import timber.log.Timber

/**
 * Starts the app under Robolectric (MyApplication, then MainActivity) and does the device's part
 * from lines typed on standard input (the help line and the README list them).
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
        // one WorkManager for each application that Robolectric creates (one a test)
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
            WorkManagerTaskExecutor(configuration.taskExecutor)))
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
    @Test
    fun run() {
        MapsStandIn.install()
        // a build signed with test keys, which the app's root check reads as a rooted device
        if (System.getProperty("device.rooted") == "true") ShadowBuild.setTags("test-keys")
        // the app's log lines (Timber), as the device's log keeps them, for the line `log <text>`
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { synchronized(logged) { logged += message } }
        })
        val device = Device.start()
        println("started ${device.activity.javaClass.name}")
        val input = BufferedReader(InputStreamReader(System.`in`))
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            if (command == "quit") break
            try {
                println(execute(device, command, rest))
            } catch (e: Exception) {
                println("error: $e")
            }
            println(".")
        }
        device.stop()
    }

    private val logged = mutableListOf<String>()

    private fun execute(device: Device, command: String, rest: String): String {
        val reply = when (command) {
            "screen" -> device.screen()
            "tap" -> device.tap(rest)
            "type" -> {
                // the field is named by the longest run of leading words that is a shown field's id or hint; the rest is the text
                val words = rest.split(' ')
                (words.size downTo 1).asSequence()
                    .map { device.type(words.take(it).joinToString(" "), words.drop(it).joinToString(" ")) }
                    .firstOrNull { !it.startsWith("no field") } ?: "no field ${words[0]} is shown"
            }
            "swipe" -> device.swipe(rest.substringBeforeLast(' '), rest.substringAfterLast(' '))
            "scroll" -> device.scroll(rest.substringBeforeLast(' '), rest.substringAfterLast(' '))
            "set" -> device.set(rest.substringBeforeLast(' '), rest.substringAfterLast(' '))
            "back" -> device.back()
            "shot" -> device.shot(rest)
            "scan" -> device.scan(rest)
            "push" -> device.push(rest)
            "notification" -> device.tapNotification()
            "link" -> device.openLink(rest)
            "marker" -> device.marker(rest)
            "restart" -> device.restart()
            "network" -> device.network(rest == "on")
            "result" -> device.result(rest)
            "go" -> words(rest).let { device.go(it.first(), *it.drop(1).toTypedArray()) }
            "partner" -> {
                device.partnerSignIn(signIn = rest == "signin")
                device.screen()
            }
            "grant" -> device.grant(rest)
            "log" -> synchronized(logged) { logged.filter { rest in it } }.joinToString("\n").ifEmpty { "no log line holds \"$rest\"" }
            "wait" -> { device.idle(rest.toLong()); "waited $rest ms" }
            else -> "commands: screen, tap <text|id|navigate|toolbar icon|x,y>, type <id|hint> <text> (the longest leading words " +
                    "that name a field), swipe <text|id> <left|right>, scroll <text|id> <down|up>, " +
                    "set <seek bar id> <progress>, set <time picker id> <HH:MM>, back, shot <file.png>, " +
                    "scan <code>, push [title=<t>] [body=<b>] <key=value ...> (\"with spaces\" quoted), notification, link <uri>, marker <title>, restart, network <off|on>, result <cancel|ok [nonce=<n>|<picture file>]|run>, " +
                    "partner <signin|cancel>, go <goToX|controller class> [args, \"with spaces\" quoted], grant <permission>, log <text>, wait <ms>, quit"
        }
        if (command != "wait") device.idle(200)
        return reply
    }
}

/**
 * The browser and the camera app that a phone has: a full browser for http and https, as AppAuth looks for one and the
 * app's resolveActivity checks find it (a POI's web page), and a camera for the app's photos (a ticket reply's).
 */
private fun installPhoneApps() {
    val browser = ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")
    val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packages.installPackage(PackageInfo().apply {
        packageName = browser.packageName
        versionName = "120.0"
        signatures = arrayOf(Signature(byteArrayOf(1)))
        applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
    })
    packages.addActivityIfNotPresent(browser)
    packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
        addDataScheme("http")
        addDataScheme("https")
    })
    val camera = ComponentName("com.android.camera2", "com.android.camera.CaptureActivity")
    packages.addActivityIfNotPresent(camera)
    packages.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
}

/**
 * The device's part on the app's windows, for the host's typed lines and for the job tests: it starts
 * MainActivity as Android starts it (HostApplication has started the backend stand-in with the app), and taps,
 * types and reads what is shown.
 */
class Device private constructor(private var controller: ActivityController<MainActivity>) {
    companion object {
        fun start(): Device {
            AppHost.startPlatformServices()
            installPhoneApps()
            return Device(Robolectric.buildActivity(MainActivity::class.java).setup()).also { it.network(true); it.idle(500) }
        }
    }

    /** The running MainActivity (after a [restart], the new one). */
    val activity: MainActivity get() = controller.get()

    private var messagingService: MyFirebaseMessagingService? = null

    /** The activity that the app started and that runs on the device (`result run`), until it finishes. */
    var running: Running? = null

    fun stop() = HostApplication.stopBackend()

    /** Opens [controller] as the app's navigator opens its screens (pushed on the activity's router, faded in and out). */
    fun navigateTo(controller: Controller) = (activity.screenNavigator as DefaultScreenNavigator).navigateToController(controller)

    /** The controller on top of the activity's router. */
    val top: Controller? get() = activity.router.backstack.lastOrNull()?.controller()

    /** Lets background work finish in real time and runs what it posted to the main looper; then comes a frame. */
    fun idle(ms: Long) {
        var left = ms
        do {
            HostApplication.crash?.let { throw AssertionError("the app crashed", it) }
            val step = minOf(left, 20L)
            Thread.sleep(step)
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS)
            left -= step
        } while (left > 0)
        endFinished()
        ShadowLooper.shadowMainLooper().idle()
        roots().forEach { frame(it) }
    }

    /** Idles until [condition] holds or [timeoutMs] passed; answers whether it holds. */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        var waited = 0L
        while (!condition()) {
            if (waited >= timeoutMs) return false
            idle(50)
            waited += 50
        }
        return true
    }

    /** Window roots, the topmost last. */
    private fun roots(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown }
    }

    /** The top screen's name and the texts and ids of the top window. */
    fun screen(): String {
        val out = StringBuilder()
        out.append("screen: ${top?.javaClass?.simpleName ?: "-"} (${activity.router.backstackSize} on the stack)\n")
        val windows = roots()
        if (windows.size > 1) out.append("windows: ${windows.size}, showing the top one\n")
        windows.lastOrNull()?.let { dump(it, out) }
        startedLine()?.let { out.append("$it\n") }
        return out.toString().trimEnd()
    }

    /** Whether a text containing [text] is shown in any window. */
    fun shows(text: String): Boolean = roots().any { root ->
        views(root).any { it is TextView && it.text.toString().contains(text, true) } ||
                composeNodes(root).any { composeText(it)?.contains(text, true) == true }
    }

    /**
     * What a frame does as it draws the window, which Robolectric never does as it draws no frame: the pre-draw listeners
     * hear of it (a screen change's fade starts), Compose measures and lays out its content (and the views it holds), and
     * a sliding view (a drawer opening) computes its scroll.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun frame(root: View) {
        root.viewTreeObserver.dispatchOnPreDraw()
        views(root).toList().forEach {
            (it as? ViewRootForTest)?.measureAndLayoutForTest()
            it.computeScroll()
        }
    }

    /** The id's name, else for a toolbar's button that has neither id nor text the name of [toolbarButton]. */
    private fun name(view: View): String? = idName(view) ?: toolbarButton(view)

    /**
     * A toolbar's image button: its content description, else `navigate` for the navigation icon (the legacy menu's
     * drawer toggle, a form's back arrow), else its icon's resource name (the vehicle form's edit pencil `ic_edit`).
     */
    private fun toolbarButton(view: View): String? {
        val toolbar = view.parent as? Toolbar ?: return null
        if (view !is ImageButton) return null
        view.contentDescription?.let { return it.toString() }
        if (view.drawable != null && view.drawable === toolbar.navigationIcon) return "navigate"
        val icon = ImageView::class.java.getDeclaredField("mResource").apply { isAccessible = true }.getInt(view)
        return if (icon == 0) null else view.resources.getResourceEntryName(icon)
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            null
        }

    private fun dump(view: View, out: StringBuilder) {
        if (!view.isShown) return
        val id = name(view) ?: "-"
        // on or off for what can be checked, as accessibility tells it (a button is Checkable too, but not checkable)
        val state = (view as? Checkable)?.takeIf { view.createAccessibilityNodeInfo().isCheckable }?.let { if (it.isChecked) " on" else " off" } ?: ""
        when {
            view is WebView -> out.append("web $id ${shadowOf(view).lastLoadedUrl}\n")
            view is EditText -> out.append("field $id \"${view.text}\"${view.hint?.let { " hint \"$it\"" } ?: ""}\n")
            view is TextView && !view.text.isNullOrBlank() ->
                out.append("text $id${if (view.isClickable) clickable(view) else ""} \"${view.text}\"$state\n")
            view is AbsSeekBar -> out.append("seek bar $id ${view.progress} (${view.min}..${view.max})\n")
            view is TimePicker -> out.append("time picker $id ${"%02d:%02d".format(view.hour, view.minute)}\n")
            id != "-" && view.isClickable -> out.append("view $id ${view.javaClass.simpleName}${clickable(view)}$state\n")
            // a clickable that nothing in it names (no id, text or description) is tapped at a point of its bounds
            view.isClickable && view.width > 0 && view.height > 0 && views(view).none {
                name(it) != null || !it.contentDescription.isNullOrBlank() || (it as? TextView)?.text.isNullOrBlank() == false
            } -> IntArray(2).also { view.getLocationInWindow(it) }.let {
                out.append("view - ${view.javaClass.simpleName} (clickable) [${it[0]},${it[1]}][${it[0] + view.width},${it[1] + view.height}]\n")
            }
        }
        if (view is ViewRootForTest) dumpCompose(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), out)
    }

    private fun composeText(node: SemanticsNode): String? {
        val config = node.config
        return config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
    }

    private fun dumpCompose(node: SemanticsNode, out: StringBuilder) {
        val tag = node.config.getOrNull(SemanticsProperties.TestTag)
        val text = composeText(node)
        if (tag != null || text != null) {
            val clickable = if (!node.config.contains(SemanticsActions.OnClick)) ""
                else if (node.config.contains(SemanticsProperties.Disabled)) " (clickable, disabled)" else " (clickable)"
            val kind = if (node.config.contains(SemanticsActions.SetText)) "field" else "text"
            out.append("compose $kind ${tag ?: "-"}$clickable \"${text ?: ""}\"\n")
        } else if (node.config.contains(SemanticsActions.OnClick) &&
            nodes(node).none { composeText(it) != null || it.config.contains(SemanticsProperties.TestTag) }) {
            // a clickable that nothing in it names is tapped at a point of its bounds
            val at = node.boundsInWindow
            out.append("compose - (clickable) [${at.left.toInt()},${at.top.toInt()}][${at.right.toInt()},${at.bottom.toInt()}]\n")
        }
        node.children.forEach { dumpCompose(it, out) }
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
        name(view) == target || (view is TextView && view.text.toString().trim().equals(target, true))

    private fun matches(node: SemanticsNode, target: String) =
        node.config.getOrNull(SemanticsProperties.TestTag) == target ||
                composeText(node)?.trim()?.equals(target, true) == true

    /** Whether [view] lies in a drawer layout's content while a drawer is out over it: the drawer's scrim takes the taps. */
    private fun underDrawer(view: View) = generateSequence(view) { it.parent as? View }.any { content ->
        val layout = content.parent as? DrawerLayout ?: return@any false
        (content.layoutParams as DrawerLayout.LayoutParams).gravity == Gravity.NO_GRAVITY &&
                (layout.isDrawerVisible(GravityCompat.START) || layout.isDrawerVisible(GravityCompat.END))
    }

    /**
     * A finger put on [root]'s window at ([x], [y]) and lifted, as the window hands the touches on: a tap, or, with [toX],
     * drawn there across in ten moves first (a swipe, a seek bar's thumb).
     */
    private fun finger(root: View, x: Float, y: Float, toX: Float? = null) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Float, time: Long) =
            MotionEvent.obtain(down, down + time, action, at, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, x, 0)
        if (toX == null) return touch(MotionEvent.ACTION_UP, x, 50)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, x + (toX - x) * step / 10, step * 10L)
        touch(MotionEvent.ACTION_UP, toX, 110)
    }

    /** A disabled view (a grey Deposit) takes no tap. */
    private fun clickable(view: View) = if (view.isEnabled) " (clickable)" else " (clickable, disabled)"

    fun tap(target: String): String {
        // a point of the top window, as `shot` shows it: a finger's tap there
        Regex("(\\d+),(\\d+)").matchEntire(target)?.let { point ->
            val (x, y) = point.destructured
            finger(roots().lastOrNull() ?: return "no window is shown", x.toFloat(), y.toFloat())
            return "tapped at $x,$y"
        }
        for (root in roots().asReversed()) {
            views(root).firstOrNull { matches(it, target) && !underDrawer(it) }?.let { found ->
                var view: View? = found
                while (view != null && !view.isClickable) {
                    // a row of a list (the legacy menu's drawer): the list takes the tap on the row
                    val row: View = view
                    (row.parent as? AdapterView<*>)?.let { list ->
                        val position = list.getPositionForView(row)
                        list.performItemClick(row, position, list.getItemIdAtPosition(position))
                        return "tapped row $position of ${list.javaClass.simpleName} ${name(list) ?: "-"}"
                    }
                    view = view.parent as? View
                }
                val clicked = view ?: found
                if (!clicked.isEnabled) return "${clicked.javaClass.simpleName} ${name(clicked) ?: "-"} is disabled"
                clicked.performClick()
                return "tapped ${clicked.javaClass.simpleName} ${name(clicked) ?: "-"}"
            }
            // a tag names one node; a text may also be shown by a screen beneath (the home's Our service banner under the account menu's Our service)
            (composeNodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == target }
                ?: composeNodes(root).firstOrNull { matches(it, target) })?.let { found ->
                var node: SemanticsNode? = found
                while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
                val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action
                    ?: return "\"$target\" is shown but cannot be clicked"
                if (node.config.contains(SemanticsProperties.Disabled)) return "\"$target\" is disabled"
                action()
                return "tapped compose \"$target\""
            }
        }
        return "nothing shown matches \"$target\""
    }

    /** Types [text] into the field with the id [target], else into the field whose hint is [target]. */
    fun type(target: String, text: String): String {
        for (root in roots().asReversed()) {
            (views(root).firstOrNull { idName(it) == target }
                ?: views(root).firstOrNull { it is EditText && it.hint?.toString().equals(target, true) })?.let { found ->
                val field = found as? EditText ?: views(found).filterIsInstance<EditText>().firstOrNull()
                    ?: return "$target is not a text field"
                field.requestFocus()
                // the activity's current focus, as the user's tap on the field gives it
                listOfNotNull(activity, running?.controller?.get()).firstOrNull { it.window.decorView === field.rootView }
                    ?.let { shadowOf(it).setCurrentFocus(field) }
                // as the keyboard's input reaches the field: through its filters, the input type's among them
                field.text.replace(0, field.text.length, text)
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

    /**
     * A finger put down on the list row that shows [target], moved across three quarters of the list's width to the
     * [direction] (left or right) and lifted, as the window hands the touches on and a list's ItemTouchHelper reads a swipe.
     */
    fun swipe(target: String, direction: String): String {
        for (root in roots().asReversed()) {
            var row = views(root).firstOrNull { matches(it, target) } ?: continue
            while (row.parent !is RecyclerView) row = row.parent as? View ?: return "\"$target\" is not in a list"
            val list = row.parent as RecyclerView
            val at = IntArray(2).also { list.getLocationInWindow(it) }
            val y = at[1] + (row.top + row.bottom) / 2f
            val (from, to) = if (direction == "left") list.width * 0.875f to list.width * 0.125f else list.width * 0.125f to list.width * 0.875f
            finger(root, at[0] + from, y, at[0] + to)
            return "swiped ${row.javaClass.simpleName} ${name(row) ?: "-"} $direction"
        }
        return "nothing shown matches \"$target\""
    }

    /**
     * The list or scroll view that shows [target] (or is it), the nearest that can move to the [direction] (down or up),
     * moves by its height, as a finger's fling moves it a screen on.
     */
    fun scroll(target: String, direction: String): String {
        val sign = if (direction == "up") -1 else 1
        for (root in roots().asReversed()) {
            views(root).firstOrNull { matches(it, target) }?.let { found ->
                val list = generateSequence(found) { it.parent as? View }.firstOrNull { it.canScrollVertically(sign) }
                    ?: return "nothing that shows \"$target\" can scroll $direction"
                val by = sign * (list.height - list.paddingTop - list.paddingBottom)
                if (list is AbsListView) list.scrollListBy(by) else list.scrollBy(0, by)
                return "scrolled ${list.javaClass.simpleName} ${name(list) ?: "-"} $direction"
            }
            composeNodes(root).firstOrNull { matches(it, target) }?.let { found ->
                val list = generateSequence(found) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.ScrollBy) }
                    ?: return "nothing that shows \"$target\" can scroll $direction"
                list.config[SemanticsActions.ScrollBy].action?.invoke(0f, sign * list.size.height.toFloat())
                return "scrolled compose \"$target\" $direction"
            }
        }
        return "nothing shown matches \"$target\""
    }

    /**
     * The user moves the seek bar [target] to the progress [value], a finger put on its thumb and drawn along it, or turns
     * the spinners of the time picker [target] to [value] (HH:MM), as a finger turns them: the app's listeners hear it.
     */
    fun set(target: String, value: String): String {
        for (root in roots().asReversed()) {
            when (val found = views(root).firstOrNull { idName(it) == target }) {
                null -> continue
                is AbsSeekBar -> {
                    val at = IntArray(2).also { found.getLocationInWindow(it) }
                    val width = found.width - found.paddingLeft - found.paddingRight
                    fun x(progress: Int) = at[0] + found.paddingLeft + Math.round((progress - found.min) * width / (found.max - found.min).toFloat())
                    finger(root, x(found.progress).toFloat(), at[1] + found.height / 2f, x(value.toInt().coerceIn(found.min, found.max)).toFloat())
                    return "moved $target to ${found.progress}"
                }
                is TimePicker -> {
                    val (hour, minute) = value.split(':').map { it.toInt() }
                    // each spinner (hour, minute, AM/PM) takes its value as a finger's turn gives it, telling its listener
                    val spinners = views(found).filterIsInstance<NumberPicker>().associateBy { idName(it) }
                    fun turn(spinner: String, to: Int) = spinners[spinner]?.let { ReflectionHelpers.callInstanceMethod<Any>(it,
                        "setValueInternal", ClassParameter.from(Int::class.java, to), ClassParameter.from(Boolean::class.java, true)) }
                    turn("hour", if (found.is24HourView) hour else (hour + 11) % 12 + 1)
                    turn("minute", minute)
                    turn("amPm", if (hour < 12) 0 else 1)
                    return "set $target to ${"%02d:%02d".format(found.hour, found.minute)}"
                }
                else -> return "$target is neither a seek bar nor a time picker"
            }
        }
        return "nothing shown matches \"$target\""
    }

    fun back(): String {
        val top = roots().lastOrNull()
        return if (top != null && top != activity.window.decorView) {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            "back sent to the top window"
        } else {
            activity.onBackPressed()
            if (activity.isFinishing) "back: the app was closed" else "back"
        }
    }

    fun shot(path: String): String {
        val root = roots().lastOrNull() ?: activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(path)
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return "saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})"
    }

    /**
     * A push message as Firebase hands it to the app's messaging service: `title` and `body` are its notification part
     * (what Firebase's console sends beside the data, carried as `gcm.n.*` in the message), the other pairs its data.
     */
    fun push(rest: String): String {
        val pairs = words(rest).filter { it.contains('=') }.associate { it.substringBefore('=') to it.substringAfter('=') }
        val notification = pairs.filterKeys { it == "title" || it == "body" }
        val data = pairs - notification.keys
        val message = RemoteMessage.Builder("host").setData(data)
        notification.forEach { (key, value) -> message.addData("gcm.n.$key", value) }
        if (notification.isNotEmpty()) message.addData("gcm.n.e", "1")
        val service = messagingService
            ?: Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
                .also { messagingService = it }
        service.onMessageReceived(message.build())
        return "message delivered: ${if (notification.isEmpty()) "" else "notification $notification, "}data $data"
    }

    /** The user taps the notification posted last; Android hands its intent to the running MainActivity. */
    fun tapNotification(): String {
        val manager = activity.getSystemService(NotificationManager::class.java)
        val notification = manager.activeNotifications.maxBy { it.postTime }.notification
        val tap = shadowOf(notification.contentIntent).savedIntent
        deliver(tap)
        return "tapped the notification \"${notification.extras.getCharSequence(Notification.EXTRA_TITLE) ?: ""}\": $tap ${tap.extras}"
    }

    /** Android hands [intent] to the running MainActivity (singleTask): a new intent, then the activity resumes. */
    private fun deliver(intent: Intent) = with(InstrumentationRegistry.getInstrumentation()) {
        callActivityOnNewIntent(activity, intent)
        callActivityOnPause(activity)
        callActivityOnResume(activity)
    }

    /**
     * The user opens a link: Android hands it, as a VIEW intent, to the running MainActivity when the app's manifest
     * takes it (MainActivity is singleTask); another link is the browser's.
     */
    fun openLink(uri: String): String {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        val taker = activity.packageManager.resolveActivity(view.setPackage(activity.packageName), 0)?.activityInfo?.name
        if (taker != MainActivity::class.java.name) return "the app takes no link $uri (the browser opens it)"
        deliver(view)
        return "link handed to MainActivity: $uri"
    }

    /** The activity the app started last for a result, permission requests passed over, once it is started. */
    fun startedActivity(): Intent {
        check(idleUntil { lastStarted()?.let { it.requestCode >= 0 && it.intent.component != null } == true }) { screen() }
        return lastStarted()!!.intent
    }

    /** The user allows a runtime permission that the app asks for (e.g. android.permission.CAMERA). */
    fun grant(permission: String): String {
        shadowOf(activity.application).grantPermissions(permission)
        return "granted $permission"
    }

    /** The user taps the marker on the shown map that shows [title] (a location's name). */
    fun marker(title: String) = MapsStandIn.tap(title)

    /** The activity is recreated, as when the device is turned: the app's process and its controllers stay. */
    fun recreate() {
        controller.recreate()
    }

    /**
     * The user closes the app (swipes its task away, which ends its process) and opens it again: a new process's
     * MyApplication is made on what the app stored (the backend stand-in, a server, runs on), then a new MainActivity
     * starts as a later start does.
     */
    fun restart(): String {
        activity.finish()
        controller.pause().stop().destroy()
        val old = RuntimeEnvironment.getApplication()
        val application = old.javaClass.getDeclaredConstructor().newInstance()
        shadowOf(application).callAttach(old.baseContext)
        // the process's application, as Android's ActivityThread binds it
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(old.baseContext, "mPackageInfo"), "mApplication", application)
        ReflectionHelpers.setField(RuntimeEnvironment.getActivityThread(), "mInitialApplication", application)
        RuntimeEnvironment.application = application
        application.onCreate()
        AppHost.startPlatformServices()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        network(true)
        idle(500)
        return "restarted ${activity.javaClass.name}"
    }

    /** The device loses or regains its network; the app hears of it through the callbacks it registered for it. */
    fun network(on: Boolean): String {
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(on)
        return "network ${if (on) "on" else "off"}"
    }

    /** What the camera scanner reads. */
    fun scan(code: String) = "code delivered to ${CodeScanner.deliver(code)} scanner(s)"
}
