/*
 * Parcelable pair of integer resource ids handed to the form page.
 */
package com.nordanex.thor.screens.scan.scanner_form

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScannerFormData(
    val actionButtonRes: Int,
    val hintRes: Int
) : Parcelable
