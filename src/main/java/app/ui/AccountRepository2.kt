/*
 * Contract for loading OneSpan accounts as an Rx Single and for reacting when an account is
 * removed.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Single

interface AccountRepository2 {

    fun loadAccounts(): Single<List<OneSpanAccount>>

    fun onAccountRemoved()
}
