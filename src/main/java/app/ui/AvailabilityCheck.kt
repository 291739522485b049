package app.ui

// Written from its callers (PresenterFactory2, AccountAvailabilityCheck) and its implementation SessionTimeoutPolicy.
interface AvailabilityCheck {
    fun isAvailable(): Boolean
}
