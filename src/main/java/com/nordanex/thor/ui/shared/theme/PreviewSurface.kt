/*
 * An annotation class that carries two @Preview annotations, plus a wrapper composable. A preview
 * function marked with PreviewThemes that calls PreviewSurface is drawn in both modes from one
 * body, each time under the app theme.
 */
package com.nordanex.thor.ui.shared.theme

import android.content.res.Configuration
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows a preview once in the light and once in the night ui mode.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewThemes

/**
 * Wraps preview content in the app theme on the primary background.
 */
@Composable
fun PreviewSurface(content: @Composable () -> Unit) {
    AppTheme {
        Surface(color = AppColor.backgroundPrimary, content = content)
    }
}
