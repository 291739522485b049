/*
 * Joins router, busy-state and transaction sources with a readiness flag and a flow of nullable
 * transaction details.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

internal interface ScreenStateHolder : PhotoTanRouter, BusyStateSource, TransactionSource {
    val isReady: Boolean
    val stateFlow: StateFlow<TransactionDetails?>
}
