package com.dynatrace.android.sessionreplay.tracking.observer

import java.util.Date

/** Told of the system navigation buttons being used. */
interface NavigationObserver {
    fun onBackNavigation(timeStamp: Date)

    fun onHomeNavigation(timeStamp: Date)

    fun onRecentsNavigation(timeStamp: Date)
}
