package com.dynatrace.android.sessionreplay.core

/**
 * a helper object containing a static method that will be called
 * inside the app, although it does nothing in production etc
 */
object EspressoIdlingResource {
    /**
     * mock method
     */
    fun increment() {
    }

    /**
     * mock method
     */
    fun decrement() {
    }
}
