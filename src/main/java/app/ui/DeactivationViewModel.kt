package app.ui

import kotlinx.coroutines.flow.StateFlow

/**
 * View model of the deactivation screen.
 */
interface DeactivationViewModel : PhotoTanRouter {
    /** Current UI state of the screen. */
    public val uiState: StateFlow<TransactionDescriptor>

    public fun refreshState()

    public fun onDismissed()

    /** The reactivation request screen's button: its one implementation sends the activation's serial on dismissal. */
    public fun requestReactivationFromServer() = onDismissed()
}
