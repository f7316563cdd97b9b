/*
 * Shows a two-button confirmation bottom sheet whose texts come from a LocalisationService. The
 * fragment inflates its binding in onCreateView, and onViewCreated then fills the texts through
 * translation callbacks and wires the buttons. onCreateDialog adds a show listener that clears the
 * background of the sheet container. The binding is shared state between these steps, so it must
 * be set in onCreateView before onViewCreated reads it.
 */
package com.nordanex.thor.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.nordanex.thor.databinding.BottomSheetGeneralDialogBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.views.HorizontalVerticalButtonsFlow
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that shows a localised title, body and two buttons; each button runs its listener
 * and then dismisses the sheet. Constructor arguments are held as properties and not saved to a
 * bundle, so a sheet the system recreates from saved state gets the defaults and dismisses itself.
 */
class GeneralBottomSheetDialog(val localisationService: LocalisationService? = null,
                               @StringRes val titleRes: Int = 0,
                               @StringRes val descriptionRes: Int = 0,
                               @StringRes val positiveButtonRes: Int = 0,
                               @StringRes val negativeButtonRes: Int = 0,
                               val positiveButtonClickListener: () -> Unit = {},
                               val negativeButtonClickListener: () -> Unit = {},
                               val descriptionFormat: Array<String> = emptyArray())
    : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetGeneralDialogBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The view is not attached here because the fragment attaches the returned root itself.
        binding = BottomSheetGeneralDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss() returns Unit, so this returns from onViewCreated before any binding is
        // touched.
        if (localisationService == null) return dismiss()
        with(binding) {
            localisationService.bindTranslation(titleRes) { tvTitle.text = it }
            // The translation is a format string filled from descriptionFormat, so "Delete %s?"
            // with arrayOf("file") becomes "Delete file?"; with an empty array the text is used
            // without arguments.
            localisationService.bindTranslation(descriptionRes) { tvBody.text = String.format(it, *descriptionFormat) }

            localisationService.bindTranslation(positiveButtonRes) { btnConfirm.text = it }
            // Rearranging runs inside this callback, so it uses the translated cancel label, with
            // cancel passed first.
            localisationService.bindTranslation(negativeButtonRes) {
                btnCancel.text = it
                (fButtons as HorizontalVerticalButtonsFlow).rearrangeButtonsIfNeeded(btnCancel, btnConfirm)
            }

            // The caller's listener runs before the sheet is dismissed, and the same order holds
            // for cancel.
            btnConfirm.setOnClickListener {
                positiveButtonClickListener()
                dismiss()
            }

            btnCancel.setOnClickListener {
                negativeButtonClickListener()
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setup waits until the dialog is shown, because the sheet container is looked up only at
        // that point.
        bottomSheetDialog.setOnShowListener { dialogInterface -> setupBottomSheet(dialogInterface) }
        return bottomSheetDialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog

        // findViewById returns null when no view has this material id, and the safe call below
        // skips that case.
        val bottomSheetView: View? =
            dialog.findViewById(R.id.design_bottom_sheet)

        // A transparent container leaves only the background of the inflated layout visible.
        bottomSheetView?.setBackgroundColor(Color.TRANSPARENT)
    }
}
