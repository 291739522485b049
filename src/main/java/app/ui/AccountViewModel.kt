/*
 * Declares the account screen's contract: observable TanChallenge state, a one-shot outcome,
 * loading, navigation and close streams, and dialog and error controls.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.StateFlow

interface AccountViewModel : PhotoTanRouter, ViewStateCallbacks {

    fun getState(): StateFlow<TanChallenge>

    val outcome: OneShotLiveData<IdParcelable>

    val isLoading: LiveData<Boolean>

    val navigationEvents: LiveData<NavDirections>

    val closeEvents: LiveData<Unit>

    fun showDialog(title: String, message: String)

    fun clearError()
}
