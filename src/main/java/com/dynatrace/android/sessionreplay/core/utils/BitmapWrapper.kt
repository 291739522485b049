/*
 * Compresses the given bitmap to WEBP at quality 10 once, during construction, and keeps only
 * those bytes, so the Bitmap itself is neither retained nor serialized.
 */
package com.dynatrace.android.sessionreplay.core.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.Serializable

class BitmapWrapper(bitmap: Bitmap) : Serializable {

    companion object {
        private const val QUALITY = 10
    }

    private val bytes: ByteArray = encodeBitmap(bitmap)

    /**
     * Returns the stored array itself, not a copy.
     */
    fun getByteArray(): ByteArray = bytes


    //WEBP, 10 quality - for screenshot
    private fun encodeBitmap(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.WEBP, QUALITY, stream)
        return stream.toByteArray()
    }

}
