/*
 * Shows a modal bottom sheet with a title, an optional body, a positive button tinted by severity
 * and an optional negative button, and runs suspend callbacks when either button is tapped or the
 * sheet is cancelled. Each callback is stored in a nullable field and launched in the fragment's
 * lifecycleScope, so a missing callback simply does nothing. Callbacks can be set on an instance
 * directly or registered on a FragmentManager, which hands them to every BottomSheetAlertDialog
 * attached to it afterwards. The setters assign only once the lifecycle reaches CREATED.
 */
package com.nordanex.thor.screens.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.nordanex.thor.R
import com.nordanex.thor.databinding.BottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Constructor arguments are not saved in a Bundle, so a dialog recreated by the framework through
 * the no-argument path gets the defaults and dismisses itself.
 */
class BottomSheetAlertDialog(
    val severity: Severity = Severity.INFO,
    val title: String? = null,
    val body: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null
): BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so touching it earlier throws.
     */
    private lateinit var binding: BottomSheetDialogBinding
    /**
     * Null until the matching setter's coroutine runs; the safe call at invocation then skips it.
     */
    private var _positiveCallback: (suspend () -> Unit)? = null
    private var _negativeCallback: (suspend () -> Unit)? = null
    private var _cancelCallback: (suspend () -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDialogBinding.inflate(inflater)

        initUi()
        initClickListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null title marks an instance built with the default arguments, such as one recreated
        // by the framework, so it closes itself.
        if (title == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet container is looked up on show because the dialog's views exist by then.
        dialog.setOnShowListener(::setupBottomSheet)

        return dialog
    }

    /**
     * Runs on back press or an outside tap, not on the dismiss() calls made by the buttons, so a
     * button tap never also fires the cancel callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        lifecycleScope.launch {
            _cancelCallback?.invoke()
        }
    }

    private fun initUi() { with(binding) {
        tvTitle.text = title
        btnPositive.text = positiveButtonText
        // The colour resource is resolved through the current context; for example, IMPORTANT
        // tints the button with holo_red_light.
        btnPositive.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(severity.colorRes))
        btnPositive.setOnClickListener {
            lifecycleScope.launch {
                _positiveCallback?.invoke()
            }
            // Disabling the button keeps a second tap from launching the callback again before the
            // dismissal finishes.
            btnPositive.isEnabled = false
            dismiss()
        }
        if (body != null) {
            tvBody.text = body
            tvBody.isVisible = true
        }
    } }

    private fun initClickListeners() { with(binding) {
        // The negative button is shown and wired only when it has text.
        btnNegative.isVisible = negativeButtonText != null
        if (negativeButtonText != null) {
            btnNegative.text = negativeButtonText
            btnNegative.setOnClickListener {
                lifecycleScope.launch {
                    _negativeCallback?.invoke()
                }
                dismiss()
            }
        }
    } }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        // Make the sheet container's background transparent
        val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // findViewById can return null, so the call is skipped in that case.
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setPositiveCallback(confirmCallback: suspend () -> Unit) {
        // launchWhenCreated defers the assignment until the fragment is at least CREATED, which
        // lets it be called from an attach listener before creation.
        lifecycleScope.launchWhenCreated {
            _positiveCallback = confirmCallback
        }
    }

    fun setNegativeCallback(cancelCallback: suspend () -> Unit) {
        lifecycleScope.launchWhenCreated {
            _negativeCallback = cancelCallback
        }
    }

    fun setCancelCallback(cancelCallback: suspend () -> Unit) {
        lifecycleScope.launchWhenCreated {
            _cancelCallback = cancelCallback
        }
    }

    companion object {
        fun registerPositiveCallback(manager: FragmentManager, callback: suspend () -> Unit) {
            // The listener stays on the manager, so every later attached BottomSheetAlertDialog
            // gets this callback, and calling this twice adds two listeners whose assignments
            // overwrite each other.
            manager.addFragmentOnAttachListener { _, fragment ->
                if (fragment is BottomSheetAlertDialog) {
                    fragment.setPositiveCallback(callback)
                }
            }
        }

        fun registerNegativeCallback(manager: FragmentManager, callback: suspend () -> Unit) {
            manager.addFragmentOnAttachListener { _, fragment ->
                if (fragment is BottomSheetAlertDialog) {
                    fragment.setNegativeCallback(callback)
                }
            }
        }

        fun registerCancelCallback(manager: FragmentManager, callback: suspend () -> Unit) {
            manager.addFragmentOnAttachListener { _, fragment ->
                if (fragment is BottomSheetAlertDialog) {
                    fragment.setCancelCallback(callback)
                }
            }
        }

        /**
         * Chooses the positive button's tint.
         */
        enum class Severity(@ColorRes val colorRes: Int) {
            INFO(R.color.colorAccent),
            IMPORTANT(android.R.color.holo_red_light),
        }
    }
}
