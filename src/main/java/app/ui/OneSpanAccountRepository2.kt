/*
 * Loads everything from the wrapped source, maps the result through RenameAccount with the given
 * id and pin, and subscribes on the io scheduler so the loading runs off the caller's thread.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class OneSpanAccountRepository2(
    private val source: OneSpanAccountRepository
) : OneSpanAccountSource {

    override fun fetchAccount(accountId: String, pin: String): Single<OneSpanAccount> {
        return source.loadAll()
            .map(RenameAccount(accountId, pin))
            .subscribeOn(Schedulers.io())
    }
}
