/*
 * Screen contract that exposes state as a StateFlow and navigation signals as LiveData, with
 * refresh, error-clearing and reset operations.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface StatefulScreen : PhotoTanRouter, BusyStateSource, PushTanViewModel2 {
    val state: StateFlow<ScreenState>
    val navigationEvents: LiveData<Unit>

    fun refreshData()

    fun clearErrors()

    fun resetState2()
}
