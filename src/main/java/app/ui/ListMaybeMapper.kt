package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Maybe
import io.reactivex.MaybeSource

/** The loaded account with the login number [name]. */
class ListMaybeMapper(private val name: String) : (List<OneSpanAccount>) -> MaybeSource<OneSpanAccount> {
    override fun invoke(accounts: List<OneSpanAccount>): MaybeSource<OneSpanAccount> =
        accounts.firstOrNull { it.loginNumber == name }?.let { Maybe.just(it) } ?: Maybe.empty()
}
