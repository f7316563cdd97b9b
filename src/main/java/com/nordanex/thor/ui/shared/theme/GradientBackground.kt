/*
 * View extension that paints a vertical gradient as the view background. The shader is rebuilt for
 * the drawable's size whenever it is resized.
 */
package com.nordanex.thor.ui.shared.theme

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Sets a vertical gradient from topColor to bottomColor as the view background. With
 * headerGradient the bottom colour is reached at 10% of the height and kept below, as the Compose
 * screens draw it behind their header; otherwise the gradient spans the whole height.
 */
fun View.setNordanexGradientBackground(
    headerGradient: Boolean = false,
    topColor: Color = AppColor.brandingGradientATop,
    bottomColor: Color = AppColor.brandingGradientABottom,
) {
    // The bottom colour appears twice, so the third stop can hold it from the middle stop to the
    // end.
    val colors = intArrayOf(topColor.toArgb(), bottomColor.toArgb(), bottomColor.toArgb())
    // With headerGradient the stops are 0, 0.1 and 1, so on a 1000 px tall view the blend ends at
    // 100 px. Without it the stops are 0, 1 and 1, and the blend spans all 1000 px.
    val positions = floatArrayOf(0f, if (headerGradient) 0.1f else 1f, 1f)
    background = PaintDrawable().apply {
        shaderFactory = object : ShapeDrawable.ShaderFactory() {
            // The gradient runs from y 0 to the given height, and CLAMP extends the edge colours
            // beyond it. The width is not used, so every column looks the same.
            override fun resize(width: Int, height: Int): Shader =
                LinearGradient(0f, 0f, 0f, height.toFloat(), colors, positions, Shader.TileMode.CLAMP)
        }
    }
}
