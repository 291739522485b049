/*
 * Combines the transaction and busy-state sources with an observable view state flow.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

internal interface ViewStateProvider : TransactionSource, BusyStateSource {
    val viewState: StateFlow<TransactionInfo2>

    override fun dispatch(dispatchId: Int, vararg args: Any?): Any?
}
