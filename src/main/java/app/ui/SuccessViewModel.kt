/*
 * Success-screen contract: observable transaction state, current session state, and reload.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface SuccessViewModel : PhotoTanRouter {
    val state: StateFlow<TransactionEntry>
    val sessionState: LoginState
    fun reload()
}
