/*
 * Gets and replaces the masking configuration TrackingConfigurationHolder reads.
 */
package com.dynatrace.android.sessionreplay.tracking.configuration

interface MaskingConfigurationProvider {
    fun getConfiguration(): MaskingConfiguration

    fun setConfiguration(configuration: MaskingConfiguration)
}
