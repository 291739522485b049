// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.lifecycle.appstate

/** Told when the app comes to the foreground or goes to the background. */
interface ApplicationStateListener {
    fun onForeground()

    fun onBackground()
}
