/*
 * Exposes internal increment and decrement calls that take an optional message and have empty
 * bodies.
 */
package com.dynatrace.android.sessionreplay.core

object DynatraceTestIdlingResource {
    internal fun increment(message: String? = null) {

    }

    internal fun decrement(message: String? = null) {

    }
}
