/*
 * Session states, each tied to a fixed integer from TRIM_CRASH 0 through CRASH 3.
 */
package com.dynatrace.android.sessionreplay.model

enum class SessionState(val state: Int) {
    TRIM_CRASH(0),
    RECORDING(1),
    FULL(2),
    CRASH(3)
}
