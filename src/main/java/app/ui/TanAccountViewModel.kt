/*
 * Declares the contract a TAN account screen's view model exposes. It combines several parent
 * interfaces with LiveData and StateFlow observables for login, selection, busy state, progress,
 * pin validity, messages, results and visibility, plus setters that drive them. It redeclares the
 * inherited index-based dispatch as an abstract override, so implementations must supply it.
 */
package app.ui

import androidx.lifecycle.LiveData
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import kotlinx.coroutines.flow.StateFlow

interface TanAccountViewModel : PhotoTanRouter, BusyStateSource, StatusListener2, TanViewModelApi, ViewStateCallbacks, SessionHandler {
    val userName: String
    fun refresh2()
    fun getLoginState(): LiveData<Boolean>
    fun getSelectedAccount(): LiveData<OneSpanAccount>
    fun setBusy3(value: Boolean)
    fun isBusy(): Boolean
    fun getAccountState(): StateFlow<BiometricSettingsStrings>
    fun setLocked(locked: Boolean)
    fun setTan(text: String)
    fun getPinValid(): LiveData<Boolean>
    fun getResult(): LiveData<Unit>
    fun getTitle(): String
    fun clearError()
    fun getMessage(): LiveData<CharSequence>
    override fun dispatch(index: Int, vararg args: Any?): Any?
    fun reset4()
    fun getProgress(): LiveData<Boolean>
    fun getAccount(): OneSpanAccount
    fun setEnabled(enabled: Boolean)
    fun getEnabledLiveData(): LiveData<Boolean>
    fun getSerial(): String
    fun isConfirmed(): Boolean
    fun dismiss2()
    fun getHint(): String
    fun getVisibleLiveData(): LiveData<Boolean>
}
