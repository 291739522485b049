/*
 * Appends one account to a copy of the given list and uploads the result through
 * AccountSyncRepository when RxJava runs this Action.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.functions.Action

class AccountAppendAction(
    @JvmField val accounts: List<OneSpanAccount>,
    @JvmField val account: OneSpanAccount,
    @JvmField val callback: AccountSyncRepository
) : Action {

    override fun run() {
        // toMutableList builds a new list, so the caller's accounts stay unchanged and the new
        // account lands last.
        val mutableList = accounts.toMutableList()
        mutableList.add(account)
        AccountSyncRepository.uploadAccounts(callback, mutableList)
    }
}
