package com.dynatrace.android.sessionreplay.core.manager.model

/**
 * Stores screen size of phone in pixels.
 * width is WIDTH OF THE SCREEN IN PIXELS
 * height is HEIGHT OF THE SCREEN IN PIXELS
 */
class DeviceResolution(
        val height: Int = 0,
        val width: Int = 0
)
