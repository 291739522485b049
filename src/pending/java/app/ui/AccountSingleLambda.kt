/*
 * Maps a OneSpanAccount to the source that counts its pages, calling the owner's tanCallback with
 * the account's displayId.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.SingleSource

class AccountSingleLambda(val owner: TransactionViewModel3) : (OneSpanAccount) -> SingleSource<*> {
    override operator fun invoke(it: OneSpanAccount): SingleSource<*> {
        return owner.tanCallback.countPages(it.displayId)
    }
}
