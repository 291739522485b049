package app.ui

interface AvailabilityCheck {
    fun isAvailable(): Boolean
}
