package com.dynatrace.android.sessionreplay.core.manager

/** Handles a crash of the app for the current session. */
internal interface CrashHandler {
    fun crash()
}
