package app.ui

interface ToggleState {
    fun isReady(): Boolean
    fun isActive(): Boolean
}
