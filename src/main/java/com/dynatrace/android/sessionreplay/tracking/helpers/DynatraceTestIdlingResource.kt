package com.dynatrace.android.sessionreplay.tracking.helpers

/**
 * No-op idling hooks for tests
 */
object DynatraceTestIdlingResource {
    /**
     * The message is ignored by both hooks.
     */
    fun increment(message: String? = null) {
    }

    fun decrement(message: String? = null) {
    }
}
