/*
 * Shows a GeneralBottomSheetDialog from an Activity, passing the localisation service, string
 * resources, button callbacks and description format arguments straight through to the dialog.
 */
package com.nordanex.thor.util.extensions

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.nordanex.thor.base.GeneralBottomSheetDialog
import com.nordanex.thor.localisation.LocalisationService

/**
 * Both listeners default to doing nothing and descriptionFormat defaults to an empty array, so
 * callers only supply these when needed.
 */
fun Activity.showGeneralBottomSheet(
    localisationService: LocalisationService,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes positiveButtonRes: Int,
    @StringRes negativeButtonRes: Int,
    positiveButtonClickListener: () -> Unit = {},
    negativeButtonClickListener: () -> Unit = {},
    descriptionFormat: Array<String> = arrayOf()
) {
    // The receiver must be an AppCompatActivity, or the cast throws ClassCastException; the
    // dialog's class name is used as the fragment tag.
    GeneralBottomSheetDialog(
        localisationService,
        titleRes,
        descriptionRes,
        positiveButtonRes,
        negativeButtonRes,
        positiveButtonClickListener,
        negativeButtonClickListener,
        descriptionFormat
    ).show((this as AppCompatActivity).supportFragmentManager, GeneralBottomSheetDialog::class.java.name)
}
