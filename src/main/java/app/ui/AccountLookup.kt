/*
 * Finds a OneSpanAccount by id, as an RxJava Maybe with at most one result.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Maybe

interface AccountLookup {
    fun findAccount(accountId: String): Maybe<OneSpanAccount>
}
