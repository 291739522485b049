/*
 * Contract for a view model exposing observable accounts, a selection switch and account picking.
 */
package app.ui

import androidx.lifecycle.LiveData

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

interface AccountSelectionViewModel2 : PhotoTanRouter {
    val accounts: LiveData<List<OneSpanAccount>>

    fun isSelectionEnabled(): Boolean

    fun selectAccount(account: OneSpanAccount)
}
