/*
 * Activation screen view model contract that merges several listener and handler interfaces and
 * adds what the view reads and calls. State comes as a StateFlow, fixed texts as plain getters,
 * and flags, events and messages as LiveData for the view to observe. User actions come back
 * through the callback methods below.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface ActivationViewModel5 : PhotoTanRouter, StatusListener2, BusyStateSource, ViewStateCallbacks, SessionHandler {
    fun getState(): StateFlow<SessionConfig>
    fun getCode(): String
    fun getHint(): String
    fun getTitle(): String
    fun isLoading(): LiveData<Boolean>
    fun isSuccess(): LiveData<Boolean>
    fun isVisible(): LiveData<Boolean>
    fun isError(): LiveData<Boolean>
    fun isEnabled(): LiveData<Boolean>
    fun isButtonEnabled(): LiveData<Boolean>
    fun isChecked(): LiveData<Boolean>
    fun getShowDialogEvent(): LiveData<Unit>
    fun getNavigateEvent(): LiveData<Unit>
    fun getMessage(): LiveData<String>
    fun getResult(): OneShotLiveData<String>
    fun isProgressVisible(): LiveData<Boolean>

    fun onStart2()
    fun onBack()
    fun onClose()
    fun onRetry2()
    fun onDismiss()
    fun onConfirm()
    fun submit()
    /**
     * Redeclares refresh, which one of the extended interfaces already declares, so one
     * implementation covers both.
     */
    override fun refresh()
    fun clearError()
    fun setFocusable(value: Boolean)
    fun reset6()

    /**
     * The input is nullable, so implementations must decide the result for a missing value.
     */
    fun validateCode(input: Int?): Boolean

    // The settings screen's events (LoginEventHandler).
    fun setFlag(key: String, value: Boolean)
    fun getFlagKey(): String
    fun onRefresh()
}
