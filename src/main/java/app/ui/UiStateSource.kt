/*
 * Combines the router and busy-state contracts with a StateFlow of TitledIcon values for
 * observers.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface UiStateSource : PhotoTanRouter, BusyStateSource {
    fun stateFlow(): StateFlow<TitledIcon>
}
