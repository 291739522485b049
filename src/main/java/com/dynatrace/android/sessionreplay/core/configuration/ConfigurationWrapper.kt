/*
 * Bundles seven settings into one immutable value that can be compared by content, built either
 * directly or from the agent's Configuration and ReplayConfiguration.
 */
package com.dynatrace.android.sessionreplay.core.configuration

import com.dynatrace.android.agent.conf.Configuration
import com.dynatrace.android.agent.conf.ReplayConfiguration

internal data class ConfigurationWrapper(
    val appId: String,
    val beaconUrl: String,
    val loggingEnabled: Boolean,
    val certificateValidation: Boolean,
    val pixelCopyEnabled: Boolean,
    val colorMaskingEnabled: Boolean,
    val composeEnabled: Boolean,
){
    /**
     * Maps appIdEncoded to appId and debugLogLevel to loggingEnabled. The three replay flags come
     * from ReplayConfiguration, and the other fields come from Configuration.
     */
    constructor(
        configuration: Configuration,
        replayConfiguration: ReplayConfiguration
    ) : this(
        appId = configuration.appIdEncoded,
        beaconUrl = configuration.beaconUrl,
        loggingEnabled = configuration.debugLogLevel,
        certificateValidation = configuration.certificateValidation,
        pixelCopyEnabled = replayConfiguration.isPixelCopyEnabled,
        colorMaskingEnabled = replayConfiguration.isColorMaskingEnabled,
        composeEnabled = replayConfiguration.isComposeEnabled
    )
}
