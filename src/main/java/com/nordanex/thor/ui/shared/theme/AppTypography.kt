/*
 * Shared text styles for the Compose screens, each a fixed size, line height and weight on the
 * default font family.
 */
package com.nordanex.thor.ui.shared.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Text styles named after font, size group and weight; Roboto is the platform's default family
object AppTypography {
    /**
     * Sizes and line heights are in sp, so they scale with the user's font size setting; for
     * example, 32 sp text sits on 40 sp lines.
     */
    val roboto_heading_large_1_bold = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Bold, fontSize = 32.sp, lineHeight = 40.sp)
    val roboto_heading_1_regular = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 24.sp, lineHeight = 32.sp)
    val roboto_large_3_regular = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 18.sp, lineHeight = 24.sp)
    /**
     * The text_1, text_2 and text_3 groups step down through 16, 14 and 12 sp. Each bold or medium
     * style matches its regular twin in everything but the weight.
     */
    val roboto_text_1_bold = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Bold, fontSize = 16.sp, lineHeight = 22.sp)
    val roboto_text_1_regular = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 22.sp)
    val roboto_text_2_bold = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Bold, fontSize = 14.sp, lineHeight = 20.sp)
    val roboto_text_2_regular = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp)
    val roboto_text_3_regular = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp)
    /**
     * Medium is weight 500, between Normal at 400 and Bold at 700.
     */
    val roboto_text_3_medium = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Medium, fontSize = 12.sp, lineHeight = 16.sp)
}
