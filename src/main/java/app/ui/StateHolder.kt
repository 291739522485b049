/*
 * Contract for a router that exposes UI state and can clear errors or reset.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface StateHolder : PhotoTanRouter {
    val state: StateFlow<UiState>

    fun clearError()

    fun reset()
}
