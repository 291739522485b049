/*
 * Keeps one mutable MaskingConfiguration, starting at MaskingLevelConfig.Safest unless another is
 * passed in, and hands it out or replaces it on request.
 */
package com.dynatrace.android.sessionreplay.core.configuration.masking

import com.dynatrace.android.sessionreplay.tracking.configuration.MaskingConfiguration
import com.dynatrace.android.sessionreplay.tracking.configuration.MaskingConfigurationProvider

class MaskingConfigProvider(private var currentConfiguration: MaskingConfiguration = MaskingLevelConfig.Safest) : MaskingConfigurationProvider {
    override fun getConfiguration(): MaskingConfiguration {
        // Returns the same instance that was last set.
        return currentConfiguration
    }

    override fun setConfiguration(configuration: MaskingConfiguration) {
        currentConfiguration = configuration
    }
}
