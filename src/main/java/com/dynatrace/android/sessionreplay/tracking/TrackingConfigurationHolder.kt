package com.dynatrace.android.sessionreplay.tracking

import com.dynatrace.android.sessionreplay.tracking.configuration.MaskingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.configuration.NativeMaskingConfigurationProvider

/**
 * Reads the masking configuration that is current at each call, so a later setConfiguration
 * applies to the next validation.
 */
internal class TrackingConfigurationHolder(private val maskingConfigurationProvider: MaskingConfigurationProvider) {
    val nativeMaskingConfigurationProvider: NativeMaskingConfigurationProvider
        get() = maskingConfigurationProvider.getConfiguration()
}
