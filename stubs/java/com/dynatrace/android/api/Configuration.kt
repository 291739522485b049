// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls,
// written from its callers. It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.api

import com.dynatrace.android.api.privacy.MaskingConfiguration

/** Session replay settings that the app passes to [DynatraceSessionReplay.setConfiguration]. */
class Configuration private constructor(val maskingConfiguration: MaskingConfiguration) {

    class Builder {
        private var maskingConfiguration: MaskingConfiguration = MaskingConfiguration.Safest()

        fun withMaskingConfiguration(maskingConfiguration: MaskingConfiguration) = apply {
            this.maskingConfiguration = maskingConfiguration
        }

        fun build() = Configuration(maskingConfiguration)
    }

    companion object {
        fun builder() = Builder()
    }
}
