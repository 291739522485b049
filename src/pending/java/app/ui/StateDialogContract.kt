/*
 * Dialog contract adding cancel and confirm actions and a StateFlow of DialogState.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface StateDialogContract : DialogContract {
    fun onCancel()

    fun getState(): StateFlow<DialogState>

    fun onConfirm()
}
