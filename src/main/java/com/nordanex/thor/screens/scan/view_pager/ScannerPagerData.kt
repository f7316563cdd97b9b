package com.nordanex.thor.screens.scan.view_pager

import android.os.Parcelable
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

/**
 * Class to hold UI data required for [ScanPagerController]
 *
 * @property tabScanRes String resource for tab displaying scanner.
 * @property tabFormRes String resource for tab displaying form.
 * @property actionButtonRes String resource for button that triggers action (e.g. start charging).
 * @property hintRes String resource for text in form.
 */
@Parcelize
data class ScannerPagerData(
    @StringRes val tabScanRes: Int,
    @StringRes val tabFormRes: Int,
    @StringRes val actionButtonRes: Int,
    @StringRes val hintRes: Int
) : Parcelable
