/*
 * Compresses a bitmap into low-quality WebP bytes, doing the work on the wrapper's I/O dispatcher
 * so callers only suspend.
 */
package com.dynatrace.android.sessionreplay.core.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.Serializable
import kotlinx.coroutines.withContext

internal class BitmapEncoder(
    private val dispatchersWrapper: DispatchersWrapper
) : Serializable {

    suspend fun encode(bitmap: Bitmap): ByteArray =
        withContext(dispatchersWrapper.ioDispatcher) {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.WEBP, QUALITY, stream)
            stream.toByteArray()
        }

    companion object {
        /**
         * WebP quality on the 0–100 scale, kept very low so the output stays small.
         */
        const val QUALITY: Int = 10
    }
}
