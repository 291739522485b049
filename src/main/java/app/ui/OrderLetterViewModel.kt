/*
 * Declares a view model with nullable entry-group state as a StateFlow and one reset operation,
 * adding to the router and busy-state roles.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface OrderLetterViewModel : PhotoTanRouter, BusyStateSource {

    val uiState: StateFlow<EntryGroup?>

    fun resetAndColor()
}
