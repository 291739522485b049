package app.ui

import com.dynatrace.android.agent.Dynatrace

// Reports the app start to the analytics agent (a flagged start is one whose intent carries the start extra). The
// action names are hidden strings of the app and stay "".
class AppStartAnalytics {
    fun trackStart() {
        Dynatrace.enterAction("").leaveAction()
    }

    fun trackFlaggedStart() {
        Dynatrace.enterAction("").leaveAction()
    }
}
