/*
 * Callback that replaces the accounts list in an AccountsViewModel's state. invoke passes the list
 * to dispatch, whose 0xfb1 branch writes it with an atomic copy-on-update of mutableState.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

import kotlinx.coroutines.flow.update

class ListUpdater(val store: AccountsViewModel) : (List<OneSpanAccount>?) -> Unit {

    override fun invoke(it: List<OneSpanAccount>?) {
        dispatch(0xB1513, it)
    }

    fun dispatch(intArg: Int, vararg anyArgs: Any?): Any? = when (intArg % (0xda69ca01.toInt() xor DispatchSeed.get())) {
        // A null list makes the !! throw, and update may rerun the lambda if the state changes
        // concurrently.
        0xfb1 -> {
            @Suppress("UNCHECKED_CAST")
            val list = anyArgs[0] as List<OneSpanAccount>?
            store.mutableState.update { it.copy(accounts = list!!) }
            Unit
        }
        else -> null
    }
}
