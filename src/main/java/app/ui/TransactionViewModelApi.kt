/*
 * Combines the TAN, router, login-binding and busy-state contracts, and adds a StateFlow of
 * nullable screen state.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface TransactionViewModelApi : PhotoTanRouter, LoginScreenBinding2,BusyStateSource,TanViewModelApi {
    fun appState(): StateFlow<ScreenState?>
    override fun dispatch(i: Int, vararg objects: Any?): Any?

}
