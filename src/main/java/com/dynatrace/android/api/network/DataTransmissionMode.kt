/*
 * Public enum that maps each option onto the internal core TransmissionMode value it wraps.
 */
package com.dynatrace.android.api.network

import com.dynatrace.android.sessionreplay.core.configuration.TransmissionMode

enum class DataTransmissionMode(internal val mode: TransmissionMode) {
    NOT_METERED_NETWORK(TransmissionMode.NOT_METERED_NETWORK),
    ALWAYS(TransmissionMode.ALWAYS)
}
