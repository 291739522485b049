/*
 * Reads the display's current height and width in pixels from the context's resources and returns
 * them as a DeviceResolution.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.content.Context
import com.dynatrace.android.sessionreplay.core.manager.model.DeviceResolution

/** The screen size that a new session records. */
internal interface DeviceResolutionProvider {
    fun getDeviceResolution(context: Context): DeviceResolution
}

internal class DeviceResolutionProviderImpl : DeviceResolutionProvider {
    override fun getDeviceResolution(context: Context): DeviceResolution =
        context.resources.displayMetrics.let { DeviceResolution(height = it.heightPixels, width = it.widthPixels) }
}
