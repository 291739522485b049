/*
 * Defines a view model contract that joins routing and busy-state roles, with challenge state
 * exposed as a StateFlow and events as LiveData.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface PhotoTanViewModel12 : PhotoTanRouter, BusyStateSource {
    override fun dispatch(nav: Int, vararg args: Any?): Any?
    val state: StateFlow<TanChallenge2>

    override fun reset()

    val events: LiveData<Unit>
}
