/*
 * Contract for a TAN screen's view model, combining routing and busy state with LiveData messages,
 * one-shot events, input and image state, and submit and reset actions.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface TanViewModel6 : PhotoTanRouter, BusyStateSource {
    val statusMessage: LiveData<String>
    val errorMessage: LiveData<String>
    val dismissEvent: LiveData<Unit>
    val tanInput: String
    val isTanRequired: Boolean
    fun reset3()
    fun submit(first: String, second: String)
    val lastInput: String
    /**
     * The image fields are exposed as mutable, so observers may also write to them.
     */
    val photoPath: MutableLiveData<String>
    val currentTan: String
    val imageData: MutableLiveData<String>
    val navigateBack: LiveData<Unit>
    fun setBusy(busy: Boolean)
    fun clearState()
    val retryEvent: LiveData<Unit>
    fun onImeDone()
}
