/*
 * Tracks whether the app is in the foreground through lifecycle start and stop callbacks, which
 * pass fixed codes to dispatch; dispatch's branches set, clear, return or assign the shared flag.
 */
package de.garmerex.phototan.infrastructure.util.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.SecureRandomSource

class AppLifecycleListener : AppState, LifecycleObserver {

    override var isAppOnForeground = false

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        dispatch(614349)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        dispatch(647558)
    }

    // The code is reduced by a runtime key before it selects the action
    override fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xda69ca01.toInt() xor SecureRandomSource.value())) {
        1 -> { this.isAppOnForeground = true; null }
        2 -> { this.isAppOnForeground = false; null }
        4082 -> this.isAppOnForeground
        // Requires args[0] to be a Boolean; an empty args throws IndexOutOfBoundsException and any
        // other type throws ClassCastException.
        6352 -> { val value = args[0] as Boolean; this.isAppOnForeground = value; null }
        else -> null
    }
}
