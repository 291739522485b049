package com.dynatrace.android.sessionreplay.tracking

import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingConfigProvider
import com.dynatrace.android.sessionreplay.tracking.compose.ObservableValue
import com.dynatrace.android.sessionreplay.tracking.configuration.MaskingConfiguration

/**
 * The tracking layer's settings: the masking configuration the validators read, and whether Compose is tracked.
 */
internal class ConfigurationApi {
    val maskingConfigProvider = MaskingConfigProvider()

    private var customMaskingSet = false

    val composeEnabledObservable = ObservableValue(false)

    val trackingConfiguration = TrackingConfiguration()

    inner class TrackingConfiguration {
        val isComposeEnabled: Boolean
            get() = composeEnabledObservable.value
    }

    fun setNativeMaskingConfigProvider(configuration: MaskingConfiguration) {
        customMaskingSet = true
        maskingConfigProvider.setConfiguration(configuration)
    }

    /** The default applies only while no configuration was set through setNativeMaskingConfigProvider. */
    fun setDefaultNativeMaskingConfigProvider(configuration: MaskingConfiguration) {
        if (!customMaskingSet) {
            maskingConfigProvider.setConfiguration(configuration)
        }
    }

    fun setComposeEnabled(enabled: Boolean) {
        composeEnabledObservable.value = enabled
    }

    /** The server's screenshot settings, kept for the screenshot handlers. */
    private var pixelCopyEnabled = false
    private var colorMaskingEnabled = false

    fun setPixelCopyEnabled(enabled: Boolean) {
        pixelCopyEnabled = enabled
    }

    fun setColorMaskingEnabled(enabled: Boolean) {
        colorMaskingEnabled = enabled
    }
}
