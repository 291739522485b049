package com.dynatrace.android.sessionreplay.core.configuration.masking

/**
 * Holds whether Compose support is enabled, used when building the masking levels.
 */
object MaskingComposeConfigurationProvider {
    /**
     * Defaults to false. Safe and Safest read this when they are first accessed, so later updates
     * leave them unchanged.
     */
    private var composeEnabled: Boolean = false

    internal fun updateComposeEnabled(enabled: Boolean) {
        composeEnabled = enabled
    }

    internal fun isComposeEnabled(): Boolean = composeEnabled
}
