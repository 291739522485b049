// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.api

import com.dynatrace.android.api.privacy.MaskingConfiguration

/** Session replay settings that the app passes to [DynatraceSessionReplay.setConfiguration]. */
class Configuration private constructor() {

    class Builder {
        fun withMaskingConfiguration(maskingConfiguration: MaskingConfiguration) = this

        fun build() = Configuration()
    }

    companion object {
        fun builder() = Builder()
    }
}
