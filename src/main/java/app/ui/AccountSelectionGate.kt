/*
 * Combines provider availability with an account-selection check into one Boolean; accounts are
 * loaded once, synchronously, when the gate is built.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class AccountSelectionGate(
    @JvmField val enabledState: ObservableState<Boolean>,
    @JvmField val context: Dispatchable4, @JvmField val settings: Dispatcher5,
    repository: AccountRepository2
) : Combiner {
    @JvmField
    val accounts: List<OneSpanAccount> = repository.loadAccounts().blockingGet()

    override fun combine(isProviderAvailable: Boolean, areAllConditionsFulfilled: Boolean): Boolean {
        val isAtLeastOneAccountSelected: Boolean = context.isAvailable() && checkFlag(settings)

        // Only evaluated when the provider is not available
        val fallback = lazy(SelectionFallback(this, areAllConditionsFulfilled, isAtLeastOneAccountSelected))

        // With the provider available, the selection result is returned even if false; otherwise
        // takeIf gives null and the fallback runs.
        return isAtLeastOneAccountSelected.takeIf { isProviderAvailable } ?: fallback.value
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = null

    companion object {
        const val ACCOUNT_LIMIT = 8
    }
}
