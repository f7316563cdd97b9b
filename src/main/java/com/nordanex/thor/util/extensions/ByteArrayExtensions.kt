/*
 * Shrinks encoded image bytes so that the longer side equals maxDimens. It decodes the bytes to a
 * Bitmap, scales both sides by the same factor, and re-encodes the result as JPEG at quality 70.
 */
package com.nordanex.thor.util.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

fun ByteArray.resizeImage(maxDimens: Int): ByteArray {
    val bitmap = BitmapFactory.decodeByteArray(this, 0, this.size)
    val width = bitmap.width
    val height = bitmap.height
    // For example, 4000x3000 with maxDimens 1000 gives scale 0.25, so the result is 1000x750.
    val scale: Float = maxDimens.toFloat() / maxOf(width, height).toFloat()
    // The image already fits, so the original bytes are returned without being re-encoded.
    if (scale >= 1f) {
        bitmap.recycle()
        return this
    }
    // Passing false turns off bilinear filtering during scaling.
    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, (width * scale).toInt(), (height * scale).toInt(), false)
    val byteArrayOutputStream = ByteArrayOutputStream()
    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream)
    scaledBitmap.recycle()
    return byteArrayOutputStream.toByteArray()
}
