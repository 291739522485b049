/*
 * Builds a ScreenshotInfo from raw image bytes, using the injected hasher's output as id and the
 * array length as size.
 */
package com.dynatrace.android.sessionreplay.data.screenshots

import com.dynatrace.android.sessionreplay.data.screenshots.hashing.ByteArrayHasher

class ScreenshotInfoHelper(private val hasher: ByteArrayHasher) {

    fun getScreenshotInfo(image: ByteArray): ScreenshotInfo {
        return ScreenshotInfo(
            id = hasher.hash(image),
            size = image.size.toLong()
        )
    }
}
