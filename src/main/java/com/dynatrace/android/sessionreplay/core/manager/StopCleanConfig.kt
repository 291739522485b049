/*
 * Value handed to the stop callback; its meaning rests with that callback.
 */
package com.dynatrace.android.sessionreplay.core.manager

internal enum class StopCleanConfig {
    NONE, CURRENT, ALL
}
