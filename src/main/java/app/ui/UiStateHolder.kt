/*
 * Combines routing and busy-state contracts with a selection state flow and user-action callbacks.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface UiStateHolder : PhotoTanRouter, BusyStateSource {
    fun onRetry()
    fun uiState(): StateFlow<Selection>
    fun onDismiss()
    fun onBackPressed()
}
