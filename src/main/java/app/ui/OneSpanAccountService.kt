/*
 * Contract for unlinking a OneSpan account, with completion or failure reported through an RxJava
 * Completable.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable

interface OneSpanAccountService {
    fun unlinkAccount(account: OneSpanAccount): Completable
}
