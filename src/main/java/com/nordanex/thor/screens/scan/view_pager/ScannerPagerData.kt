package com.nordanex.thor.screens.scan.view_pager

import android.os.Parcelable
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

/**
 * Class to hold UI data required for [ScanPagerController]
 *
 * @property fragmentCameraTitle String resource for tab displaying scanner.
 * @property fragmentFormTitle String resource for tab displaying form.
 * @property screenTitle String resource for the screen title and the button that triggers action (e.g. start charging).
 * @property inputTitle String resource for text in form.
 */
@Parcelize
data class ScannerPagerData(
    @StringRes val fragmentCameraTitle: Int,
    @StringRes val fragmentFormTitle: Int,
    @StringRes val screenTitle: Int,
    @StringRes val inputTitle: Int
) : Parcelable
