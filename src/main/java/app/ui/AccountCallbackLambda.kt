/*
 * Wraps a confirm callback and one account as a no-argument function, so invoking it later calls
 * the callback with that account.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class AccountCallbackLambda(
    private val onConfirm: (OneSpanAccount) -> Unit,
    private val account: OneSpanAccount,
) : Function0<Unit> {
    override fun invoke() {
        // 776101 modulo 8302 is 4015, so this call always reaches the branch that passes the
        // stored account to onConfirm.
        dispatch(776101)
    }

    // Selects the operation by key modulo 8302.
    private fun dispatch(key: Int, vararg args: Any?): Any? = when (key % 8302) {
        4015 -> onConfirm(account)
        else -> null
    }
}
