/*
 * Declares UI state as LiveData text, an Endpoint StateFlow, and refresh, expand and challenge
 * actions.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface UiStateSource2 : AccountState {
    val title: LiveData<String>
    val message2: LiveData<String>

    val state: StateFlow<Endpoint>

    override fun refresh()

    fun setExpanded(expanded: Boolean)

    fun startChallenge()
}
