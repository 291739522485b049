// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent.crash

import java.util.concurrent.CopyOnWriteArraySet

/** Tells its listeners of uncaught exceptions, then hands them on to the handler that stood before. */
object CrashCatcher {
    private val listeners = CopyOnWriteArraySet<CrashListener>()
    private var installed = false

    @JvmStatic
    @Synchronized
    fun registerUncaughtExceptionListener(listener: CrashListener) {
        listeners.add(listener)
        if (!installed) {
            installed = true
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, exception ->
                listeners.forEach { it.notifyJavaCrash(thread, exception) }
                previous?.uncaughtException(thread, exception)
            }
        }
    }

    @JvmStatic
    fun unregisterUncaughtExceptionListener(listener: CrashListener) {
        listeners.remove(listener)
    }
}
