/*
 * Contract for a TAN view model that merges five parent interfaces and adds LiveData flags for
 * visibility, loading and TAN presence, a ConfigEntry state flow, and loading and error controls.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface TanViewModel : PhotoTanRouter, TanViewModel6, BusyStateSource, TanViewModelApi, ViewStateCallbacks {
    val isVisible: LiveData<Boolean>
    val isLoading: LiveData<Boolean>
    override val dismissEvent: LiveData<Unit>
    val hasTan: LiveData<Boolean>
    val isBusy: Boolean
    val isEnabled: Boolean
    val uiState: StateFlow<ConfigEntry>
    fun setLoadingFlag(value: Boolean)
    fun clearErrors()
    val pinLabel: String
}
