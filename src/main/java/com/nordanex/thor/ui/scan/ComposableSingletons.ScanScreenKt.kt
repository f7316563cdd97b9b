/*
 * Holds one composable lambda, created once, that renders ScanScreen with both Boolean arguments
 * false, a PreviewLocalisationService and two empty lambdas.
 */
@file:Suppress(
    "ktlint:standard:class-naming",
    "MatchingDeclarationName",
    "ClassName",
    "SpellCheckingInspection",
    "ktlint:standard:backing-property-naming",
)

package com.nordanex.thor.ui.scan

import androidx.compose.runtime.Composable
import com.nordanex.thor.ui.shared.helper.PreviewLocalisationService

internal object ComposableSingletonsScanScreenKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        ScanScreen(
            false,
            PreviewLocalisationService(),
            {},
            {},
            false,
        )
    }
}
