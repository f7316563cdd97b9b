/*
 * Draws a 23dp search icon in the secondary main text colour, tagged "Search" through setTagAndId.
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

internal object ComposableSingletonsHomeScreenKtClosure {
    @Composable
    operator fun invoke() {
        // The content description and the tag use the same text.
        Icon(
            painter = painterResource(R.drawable.ic_search_v2),
            contentDescription = "Search",
            modifier = Modifier
                .size(23.dp)
                .setTagAndId("Search"),
            tint = AppColor.textMainSecondary,
        )
    }
}
