/*
 * Stand-in for the permission helper of package `unnamed` (not served): requestPermission asks for
 * one runtime permission for a Conductor controller and answers whether it is granted. A
 * permission that is granted already is answered at once; otherwise the system request is made
 * through the activity's result registry, and the answer comes with the user's choice.
 */
package unnamed

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Controller
import java.util.concurrent.atomic.AtomicInteger

private val requestKeys = AtomicInteger()

/** Nothing is asked, and no answer comes, while the controller has no activity. */
fun requestPermission(controller: Controller, permission: String, onResult: (Boolean) -> Unit) {
    val activity = controller.activity as? ComponentActivity ?: return
    askPermission(activity, permission, onResult)
}

@JvmName("requestPermissionFor")
fun Controller.requestPermission(permission: String, onResult: (Boolean) -> Unit) =
    requestPermission(this, permission, onResult)

internal fun askPermission(activity: ComponentActivity, permission: String, onResult: (Boolean) -> Unit): () -> Unit {
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
        onResult(true)
        return {}
    }
    lateinit var launcher: ActivityResultLauncher<String>
    launcher = activity.activityResultRegistry.register(
        "unnamed.requestPermission#" + requestKeys.incrementAndGet(),
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        launcher.unregister()
        onResult(granted)
    }
    launcher.launch(permission)
    return { launcher.unregister() }
}
