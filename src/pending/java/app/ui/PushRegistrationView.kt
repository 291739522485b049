/*
 * Screen contract that exposes UI state as a StateFlow and takes commands for input, messages,
 * dismissal and busy state.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface PushRegistrationView : PhotoTanRouter, BusyStateSource {
    val state: StateFlow<PushRegistrationUiState>

    fun clearInput()

    fun showMessage(message: String)

    fun dismiss()

    fun setEnabled(enabled: Boolean)

    fun setBusy(busy: Boolean)
}
