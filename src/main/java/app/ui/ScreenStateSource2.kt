/*
 * A ScreenSource that accepts a PageItem listener and exposes its PageState as a StateFlow.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface ScreenStateSource2 : ScreenSource {

    fun setListener(listener: PageItem)

    fun stateFlow(): StateFlow<PageState>
}
