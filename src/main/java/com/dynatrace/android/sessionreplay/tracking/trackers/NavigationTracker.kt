/*
 * Turns a back, home or recents navigation into the matching observer callback, stamped with the
 * current time.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.NavigationObserver
import java.util.Date

internal class NavigationTracker(
    private val navigationObserver: NavigationObserver?,
    private val uiState: UIState
) {
    enum class NavigationType { BACK, HOME, RECENTS}

    fun trackNavigationEvent(navigationType: NavigationType) {
        navigationObserver?: return
        // Navigation is ignored while the UI state holds no current view, as well as when no
        // observer is set.
        uiState.currentView ?: return

        val timestamp = Date()
        with(navigationObserver) {
            when (navigationType) {
                NavigationType.BACK -> onBackNavigation(timestamp)
                NavigationType.HOME -> onHomeNavigation(timestamp)
                NavigationType.RECENTS -> onRecentsNavigation(timestamp)
            }
        }
    }
}
