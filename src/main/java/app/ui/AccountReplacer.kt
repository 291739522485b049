package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.functions.Action

/**
 * Stores the loaded accounts with the one of [account]'s activation id replaced by [account].
 */
class AccountReplacer(
    private val accounts: List<OneSpanAccount>,
    private val account: OneSpanAccount,
    private val repository: AccountSyncRepository,
) : Action {
    override fun run() = AccountSyncRepository.uploadAccounts(
        repository, accounts.map { if (it.activationId == account.activationId) account else it })
}
