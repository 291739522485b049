package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.functions.Action

/** Stores [accounts] in place of the saved ones. */
class ClearTask(
    private val repository: AccountSyncRepository,
    private val accounts: List<OneSpanAccount>,
) : Action {
    override fun run() = AccountSyncRepository.uploadAccounts(repository, accounts)
}
