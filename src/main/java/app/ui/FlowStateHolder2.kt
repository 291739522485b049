/*
 * Contract for a PhotoTanRouter that also exposes its LabeledRoute state as a StateFlow and offers
 * a release call.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface FlowStateHolder2 : PhotoTanRouter {
    fun release()
    fun getUiState(): StateFlow<LabeledRoute>
    override fun dispatch(id: Int, vararg args: Any?): Any?
    override fun refresh()
}
