package app.ui

import androidx.lifecycle.ViewModel
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable

// What ModuleRegistrar5 (AppModules19) and its definition call.

/** `ViewModelDefinition4` builds `OneSpanAccountLinker`, a `PageRepository2`. */
typealias AccountLinker = PageRepository2

/** The view model `ModuleRegistrar5` registers. */
class TanConfirmViewModel2 : ViewModel()

/** Stores [value] in the token store under the account's login number. */
fun registerWithApi(account: OneSpanAccount, value: String, apiClient: TokenStore): Completable =
    Completable.fromAction { apiClient.storeValue(account.loginNumber, value, true) }
