/*
 * Draws a 30dp filter icon in the secondary main text colour, tagged "Filter" through setTagAndId.
 * Its invoke operator lets the object be called like a composable lambda with no arguments.
 */
package com.nordanex.thor.ui.home

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.util.extensions.setTagAndId

internal object ComposableSingletonsHomeScreenKtClosure2 {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_filter_v2),
            contentDescription = "Filter",
            modifier = Modifier
                .size(30.dp)
                .setTagAndId("Filter"),
            tint = AppColor.textMainSecondary,
        )
    }
}
