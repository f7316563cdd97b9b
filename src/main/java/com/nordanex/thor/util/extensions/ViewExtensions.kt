/*
 * Helpers for Android views, layouts, units and data binding. The keyboard helpers defer work
 * until the view is focused and its window has focus. The unit helpers use the system display
 * metrics. The gradient helper draws a drawable resource into a fixed-size bitmap.
 * addOnPropertyChanged wraps a binding callback in a Disposable, and the caller must dispose it to
 * unregister.
 */
package com.nordanex.thor.util.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.os.ResultReceiver
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.text.NumberFormat

/**
 * Set the [View] to visible or gone state based on boolean
 */
fun View.visibilityFromBoolean(visible: Boolean) {
    if (visible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * Sets the image to [AnimatedVectorDrawableCompat] and starts it
 */
fun ImageView.setAndStartAnimation(@DrawableRes drawableRes: Int) {
    setImageDrawable(AnimatedVectorDrawableCompat.create(context, drawableRes))
    (drawable as Animatable).start()
}

private fun View.showTheKeyboardNow() {
    if (isFocused) {
        // post runs the request on the next pass of the view's message queue, once focus has
        // settled.
        post {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * Trick to show keyboard from [View]
 */
fun View.showSoftKeyboard() {
    requestFocus()
    if (hasWindowFocus()) {
        showTheKeyboardNow()
    } else {
        // If the window is not focused yet, the keyboard waits for the first focus gain. The
        // listener then removes itself, so it fires only once.
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    this@showSoftKeyboard.showTheKeyboardNow()
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/**
 * HIDE_NOT_ALWAYS is passed as the flag. The Boolean and the receiver report the result from
 * InputMethodManager.
 */
fun View.hideSoftKeyboard(receiver: ResultReceiver): Boolean {
    return (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS, receiver)
}

/**
 * Return the pixel value for [Float] as dp
 */
fun Float.dpToPixels(): Int {
    // Uses system resources, not this view's context. For example, at densityDpi 480 the factor is
    // 3, so 10f gives 30.
    return Math.round(this * (Resources.getSystem().displayMetrics.densityDpi / 160f))
}

/**
 * Return the pixel value for [Float] as sp
 */
fun Float.spToPixels(): Int {
    // scaledDensity includes the user's font scale. For example, 2.0 density × 1.15 gives 2.3, so
    // 14f gives 32.2, which rounds to 32.
    return Math.round(this * Resources.getSystem().displayMetrics.scaledDensity)
}

/**
 * JvmName gives Java callers a distinct name, because this function and the extension would both
 * compile to dpToPixels(float).
 */
@JvmName("dpToPixelsOf")
fun dpToPixels(dp: Float): Int = dp.dpToPixels()

@JvmName("spToPixelsOf")
fun spToPixels(sp: Float): Int = sp.spToPixels()

/**
 * Return this [String] as [Float] - locale aware
 */
fun String.toLocaleAwareFloat(): Float {
    // Parses with the default locale, so "1,5" reads as 1.5 in German. Text after the leading
    // number is ignored, and text with no leading number throws ParseException.
    return NumberFormat.getNumberInstance().parse(this).toFloat()
}

/**
 * Create a [Bitmap] from vector drawable res with provided sizes
 */
private fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorDrawableResourceId: Int, width: Int, height: Int): Bitmap {
    val background = ContextCompat.getDrawable(context, vectorDrawableResourceId)!!
    // Drawable bounds start empty, and without them nothing would be drawn.
    background.setBounds(0, 0, width, height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    background.draw(canvas)
    return bitmap
}

/**
 * Generate and set gradient background drawable for view from provided gradient drawable res
 */
fun View.setGradientBackground(@DrawableRes gradientDrawable: Int) {
    val conf = Bitmap.Config.ARGB_8888 // see other conf types
    val options = BitmapFactory.Options()
    options.inPreferredConfig = conf

    // The bitmap is always 768×1024. BitmapDrawable stretches it to fill the view's size.
    val bitmap = bitmapDescriptorFromVector(
        this.context,
        gradientDrawable,
        768,
        1024
    )

    background = BitmapDrawable(resources, bitmap)
}

fun View.animateAppearFromBottom() {
    val distance = 10F
    // The view starts 10 px below its place and fully transparent, then slides up and fades in
    // over 400 ms.
    translationY = distance
    alpha = 0F

    animate().translationY(0F).alpha(1F)
        .setDuration(400L)
        .start()
}

fun <T : Observable> T.addOnPropertyChanged(callback: (T) -> Unit): Disposable {
    val o = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            callback(observable as T)
        }
    }
    // The callback stays registered until the returned Disposable is disposed.
    this.addOnPropertyChangedCallback(o)
    return Disposables.fromAction {
        this.removeOnPropertyChangedCallback(o)
    }
}

/**
 * Set a listener to remove [TextInputLayout.setError] when text changes
 */
fun TextInputEditText.removeErrorOnTextChange(til: TextInputLayout) = this.addTextChangedListener(object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    // The error clears on every text change, including a programmatic setText.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        til.error = null
    }
})
