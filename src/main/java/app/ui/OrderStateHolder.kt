/*
 * Declares a router's state contract: a StateFlow of AccountsSheetState, an indexed lookup and an
 * event handler, with onResult forwarding straight to handleEvent.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface OrderStateHolder : PhotoTanRouter {
    fun getState(): StateFlow<AccountsSheetState>

    fun classifyInt(index: Int, vararg params: Any?): Any?

    fun handleEvent(event: ConstantsHolder8)

    /** The names StepByStepFragment calls. */
    fun onResult(event: ConstantsHolder8) = handleEvent(event)

    fun observeState() = navigationDirections
}
