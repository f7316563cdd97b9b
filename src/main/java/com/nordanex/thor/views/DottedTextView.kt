/*
 * Animates trailing dots after a base text. While the view is visible, an Rx interval ticks once a
 * second on the main thread and rewrites the text as the base, a space and zero to three dots. The
 * setText override tells these animation frames apart from text set by callers: it keeps the base
 * for frames and replaces it otherwise. Visibility changes start or stop the timer, and detaching
 * stops it.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class DottedTextView : TextView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private val disposables = CompositeDisposable()
    private var initialText: CharSequence? = text
    private var currentDots = 0
    /**
     * Property initializers run only after the TextView constructor, so setText calls made inside
     * that constructor see this flag as false and initialText as null; the first branch of setText
     * handles that case.
     */
    private var isInitialized = true
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if (!isInitialized) {
            initialText = text ?: ""
        } else if (text != null) {
            // Example: with base "Loading", the text "Loading .." leaves the rest " ..", which
            // matches the pattern, so the base and the dot count are kept. A text such as "Saved"
            // becomes the new base, with the dots reset to zero.
            if (!initialText.isNullOrBlank() &&
                text.contains(initialText ?: "")
            ) {
                // a check to see if the text has the right format, we assume
                // that it does if it contains the initial text and the rest
                // is either empty, consist of spaces or dots
                if (text.length <= initialText?.length ?: 0) {
                    return
                }
                val restOfTheText =
                    text.subSequence(startIndex = initialText?.length ?: 0, endIndex = text.length).toString()
                if (restOfTheText.matches("^[\\s.]*$".toRegex())) {
                    return
                }
            }

            currentDots = 0
            initialText = text.toString()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    private fun startAnimation() {
        // Stopping first keeps repeated VISIBLE callbacks from stacking several timers on the same
        // text.
        stopAnimation()
        disposables.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        text = "${initialText} ${".".repeat(currentDots)}"
                        currentDots = (currentDots + 1) % 4
                    },
                    { e -> Timber.e(e) }
                )
        )
    }

    private fun stopAnimation() {
        disposables.clear()
    }
}
