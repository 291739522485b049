/*
 * Activation screen model contract: dialog button state, a loading flag, and resend and dismiss
 * actions.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface ActivationViewModel4 : PhotoTanRouter, ViewStateCallbacks {

    val uiState: StateFlow<DialogButtonConfig>

    val isLoading: LiveData<Boolean>

    fun resendCode()
    fun dismissError()
}
