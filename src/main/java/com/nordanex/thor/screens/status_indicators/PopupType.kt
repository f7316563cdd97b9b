/*
 * Lists popup kinds. LOADING shows a spinner and blocks cancelling, while SUCCESS and ERROR show
 * an icon instead.
 */
package com.nordanex.thor.screens.status_indicators

import com.nordanex.thor.R

enum class PopupType(
    val progressBarVisible: Boolean = false,
    val iconRes: Int? = null
) {
    LOADING(progressBarVisible = true),
    SUCCESS(iconRes = R.drawable.ic_success_circle),
    ERROR(iconRes = R.drawable.ic_error_circled)
}
