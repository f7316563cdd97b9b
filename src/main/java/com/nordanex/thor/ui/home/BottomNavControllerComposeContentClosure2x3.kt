/*
 * Graphics layer block that gives the bottom bar an 8 dp shadow elevation, converted to pixels
 * with the layer's density.
 */
package com.nordanex.thor.ui.home

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

/**
 * Casts the bottom bar's shadow over the content above it.
 */
internal object BottomNavControllerComposeContentClosure2x3 : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.shadowElevation = with(scope) { 8.dp.toPx() }
    }
}
