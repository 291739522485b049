/*
 * Provides increment and decrement calls whose bodies are empty, so invoking them does nothing.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

internal object EspressoTrackingIdlingResource {

    fun increment() {
    }

    fun decrement() {
    }

}
