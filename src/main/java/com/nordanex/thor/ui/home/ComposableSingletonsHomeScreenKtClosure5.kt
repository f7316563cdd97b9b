/*
 * Draws a 30dp up-arrow icon described as "Go to location" and tinted with the branding contrast
 * colour. Unlike the other home icons, it applies no setTagAndId tag.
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

internal object ComposableSingletonsHomeScreenKtClosure5 {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_up_arrow),
            contentDescription = "Go to location",
            modifier = Modifier
                .size(30.dp),
            tint = AppColor.brandingContrastPrimary,
        )
    }
}
