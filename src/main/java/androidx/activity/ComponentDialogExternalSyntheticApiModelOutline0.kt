/*
 * Wraps single framework constructors, casts and field writes in static methods, so each use of a
 * newer platform type sits in one small method that callers invoke directly.
 */
package androidx.activity

import android.content.res.Configuration
import android.graphics.RenderNode
import android.view.WindowInsetsAnimationControlListener
import android.view.WindowManager
import android.view.inputmethod.EditorBoundsInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

// Static helpers that keep newer platform API references out of the calling classes.
object ComponentDialogExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun createRenderNode(str: String?): RenderNode {
        return RenderNode(str)
    }

    @JvmStatic
    fun asWindowInsetsAnimationControlListener(obj: Any?): WindowInsetsAnimationControlListener? {
        // The cast targets a nullable type, so null passes through unchanged, while a non-null
        // object of any other type throws ClassCastException.
        return obj as WindowInsetsAnimationControlListener?
    }

    @JvmStatic
    fun createEditorBoundsInfoBuilder(): EditorBoundsInfo.Builder {
        return EditorBoundsInfo.Builder()
    }

    @JvmStatic
    fun asOnBackInvokedCallback(obj: Any?): OnBackInvokedCallback? {
        return obj as OnBackInvokedCallback?
    }

    @JvmStatic
    fun getOnBackInvokedDispatcher(componentDialog: ComponentDialog): OnBackInvokedDispatcher {
        return componentDialog.onBackInvokedDispatcher
    }

    @JvmStatic
    fun setColorMode(configuration: Configuration, i: Int) {
        // The int is stored as given with no range check, so callers must pass a valid colorMode
        // constant.
        configuration.colorMode = i
    }

    @JvmStatic
    fun setLayoutInDisplayCutoutMode(layoutParams: WindowManager.LayoutParams, i: Int) {
        // Like setColorMode, this assigns the value without validation.
        layoutParams.layoutInDisplayCutoutMode = i
    }
}
