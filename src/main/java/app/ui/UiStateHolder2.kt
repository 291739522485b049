/*
 * Extends PhotoTanRouter and exposes the current, possibly null, ButtonLabel as a StateFlow.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface UiStateHolder2 : PhotoTanRouter {
    override fun refresh()

    fun stateFlow(): StateFlow<ButtonLabel?>
}
