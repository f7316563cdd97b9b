/*
 * Offers a bottom sheet with three choices: register, link an existing account, or cancel. Each
 * choice runs its constructor callback and then dismisses the sheet. Every label gets its text
 * inside a callback passed to the localisation service's bindTranslation. Tapping outside does not
 * close the sheet, and when the dialog shows, the standard sheet container's background is made
 * transparent.
 */
package com.nordanex.thor.screens.login

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.nordanex.thor.R
import com.nordanex.thor.databinding.BottomSheetAccountLinkBinding
import com.nordanex.thor.localisation.LocalisationService
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The callbacks live only in constructor fields, so a fragment the system recreates from saved
 * state would not have them; each defaults to doing nothing, and such a sheet dismisses itself.
 */
class AccountLinkBottomSheetDialog(
    val localisationService: LocalisationService? = null,
    val onRegisterLink: () -> Unit = {},
    val onLoginLink: () -> Unit = {},
    val onCancel: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // This is only set in onCreateView. The label callbacks and click listeners read it, so they
    // depend on onViewCreated running after it.
    private lateinit var binding: BottomSheetAccountLinkBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BottomSheetAccountLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss returns Unit, so returning its result ends setup here with no text or listeners
        // bound. The early return also lets localisationService be treated as non-null in the
        // calls below.
        if (localisationService == null) return dismiss()
        localisationService.bindTranslation(R.string.link_federation_auth_title) {
            binding.tvTitle.text = it
        }
        localisationService.bindTranslation(R.string.link_federation_auth_desc) {
            binding.tvBody.text = it
        }
        localisationService.bindTranslation(R.string.link_federation_auth_register_msg) {
            binding.btnRegisterAccount.text = it
        }
        localisationService.bindTranslation(R.string.link_federation_auth_login_msg) {
            binding.btnLinkAccount.text = it
        }
        localisationService.bindTranslation(R.string.cancel_btn) {
            binding.btnCancel.text = it
        }
        binding.btnRegisterAccount.setOnClickListener {
            onRegisterLink.invoke()
            dismiss()
        }
        binding.btnLinkAccount.setOnClickListener {
            onLoginLink.invoke()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast throws ClassCastException if the base dialog is not a BottomSheetDialog.
            this as BottomSheetDialog
            setOnShowListener { setupBottomSheet(it) }
            // Only outside touches are blocked. A back press can still cancel the dialog, and that
            // path does not run the onCancel field.
            setCanceledOnTouchOutside(false)
        }
    }

    // This runs from the show listener, after the sheet's views exist. If the container id is not
    // found, the safe call leaves everything unchanged.
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )?.setBackgroundColor(Color.TRANSPARENT)
    }
}
