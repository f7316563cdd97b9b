/*
 * A banner with an icon, a message, an action button, a dismiss button and a "do not ask again"
 * checkbox. Each constructor inflates the same layout and wires both buttons to forward clicks to
 * the two stored callbacks. Because clicks read the callback fields at tap time, callbacks can be
 * set or replaced at any point after construction. Changing either button's text also hands both
 * buttons to fButtons.rearrangeButtonsIfNeeded, passing the button that changed first.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.nordanex.thor.databinding.BannerViewBinding

class BannerView : LinearLayout {
    private val binding: BannerViewBinding
    /**
     * Receives the checkbox state as it is at the moment dismiss is tapped; while null, dismiss
     * taps do nothing.
     */
    private var onDismissCallback: ((btnDoNotShowAgain: Boolean) -> Unit)? = null
    private var onActionCallback: (() -> Unit)? = null


    constructor(context: Context) : super(context) {
        binding = BannerViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.btnDismiss.setOnClickListener {
            // The checkbox is read on every click, not captured when the callback is registered.
            onDismissCallback?.invoke(binding.cbDoNotAskAgain.isChecked)
        }
        binding.btnBannerAction.setOnClickListener {
            onActionCallback?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = BannerViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.btnDismiss.setOnClickListener {
            onDismissCallback?.invoke(binding.cbDoNotAskAgain.isChecked)
        }
        binding.btnBannerAction.setOnClickListener {
            onActionCallback?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = BannerViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.btnDismiss.setOnClickListener {
            onDismissCallback?.invoke(binding.cbDoNotAskAgain.isChecked)
        }
        binding.btnBannerAction.setOnClickListener {
            onActionCallback?.invoke()
        }
    }

    fun setDoNotShowAgainText(text: String) {
        binding.cbDoNotAskAgain.text = text
    }


    fun setDismissBtnText(text: String) {
        binding.btnDismiss.text = text
        // The dismiss button goes first here, while setActionBtnText passes the same pair in the
        // opposite order.
        binding.fButtons.rearrangeButtonsIfNeeded(binding.btnDismiss, binding.btnBannerAction)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        binding.ivIcon.setImageResource(iconRes)
    }

    fun setActionBtnText(text: String) {
        binding.btnBannerAction.text = text
        binding.fButtons.rearrangeButtonsIfNeeded(binding.btnBannerAction, binding.btnDismiss)
    }

    fun setMessage(message: String) {
        binding.tvBannerMessage.text = message
    }

    /**
     * Passing null clears the callback, so later taps on the action button are ignored.
     */
    fun setActionCallback(func: (() -> Unit)?) {
        onActionCallback = func
    }

    fun setDismissCallback(func: ((btnDoNotShowAgain: Boolean) -> Unit)?) {
        onDismissCallback = func
    }

}
