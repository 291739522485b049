package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.functions.Action

/** Written from its caller (AccountSyncRepository.saveAll): stores [accounts] in place of the saved ones. */
class ClearTask(
    private val repository: AccountSyncRepository,
    private val accounts: List<OneSpanAccount>,
) : Action {
    override fun run() = AccountSyncRepository.uploadAccounts(repository, accounts)
}
