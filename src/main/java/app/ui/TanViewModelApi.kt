/*
 * Declares what a TAN screen's view model exposes: a StateFlow of destinations, LiveData for the
 * message, close events and enabled state, plus the router's dismiss and dispatch.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.StateFlow

interface TanViewModelApi : PhotoTanRouter {
    override fun dismiss()
    fun observeState(): StateFlow<Destination>
    override fun dispatch(i: Int, vararg objects: Any?): Any?
    fun messageLiveData(): MutableLiveData<String?>
    fun closeEvents(): LiveData<Unit>
    fun enabledLiveData(): LiveData<Boolean>

}
