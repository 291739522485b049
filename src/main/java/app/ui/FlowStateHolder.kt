/*
 * Extends PhotoTanRouter with a StateFlow of AccountDetails for the UI to observe and a reset
 * call.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface FlowStateHolder:PhotoTanRouter {
    fun uiState(): StateFlow<AccountDetails>
    fun reset()
}
