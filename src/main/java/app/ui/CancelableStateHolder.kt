package app.ui

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.StateFlow

/** View model of the PIN reset abort sheet. */
interface CancelableStateHolder : PhotoTanRouter {
    fun state(): StateFlow<AlertDialogParams>

    fun onAbortClicked()

    fun onContinueClicked()

    fun stateLiveData(): OneShotLiveData<NavDirections>
}
