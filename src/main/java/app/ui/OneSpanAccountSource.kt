/*
 * Contract that fetches a OneSpanAccount from two strings as an RxJava Single.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Single

interface OneSpanAccountSource {
    fun fetchAccount(first: String, second: String): Single<OneSpanAccount>
}
