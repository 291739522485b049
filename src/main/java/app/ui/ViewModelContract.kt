/*
 * Declares what a screen's view model exposes: state, title texts, one-shot events, reset, refresh
 * and coded dispatch.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow
import kotlin.Unit

interface ViewModelContract : PhotoTanRouter {
    val uiState: StateFlow<ContentItem>
    val title: String
    val subtitle: String
    val events: OneShotLiveData<Unit>

    fun reset()
    override fun refresh()

    override fun dispatch(code: Int, vararg args: Any?): Any?
}
