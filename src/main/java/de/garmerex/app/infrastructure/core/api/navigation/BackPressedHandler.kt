package de.garmerex.app.infrastructure.core.api.navigation

/**
 * Interface that can be used to handle the back press event.
 * */
interface BackPressedHandler {
    /**
     * Handles the Back press and returns whether the event is consumed.
     *
     * @return `true` if the event is consumed by the function. Default is `false`.
     * */
    fun onBackPressed(): Boolean = false
}
