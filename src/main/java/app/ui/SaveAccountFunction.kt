package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource

/** Adds [account] to the loaded accounts and stores them. */
class SaveAccountFunction(
    private val account: OneSpanAccount,
    private val repository: AccountSyncRepository,
) : (List<OneSpanAccount>) -> CompletableSource {
    override fun invoke(accounts: List<OneSpanAccount>): CompletableSource =
        Completable.fromAction(AccountAppendAction(accounts, account, repository))
}
