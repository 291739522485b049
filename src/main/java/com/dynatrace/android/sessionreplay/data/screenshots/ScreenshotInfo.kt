/*
 * Holds an identifier and a byte size for one screenshot.
 */
package com.dynatrace.android.sessionreplay.data.screenshots

data class ScreenshotInfo(
    val id: String,
    val size: Long
)
