package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.CompletableSource

/**
 * Stores the login number of an OneSpan account, then runs the session call and the
 * account handling for it.
 */
class LinkAccountAction(
    private val host: OneSpanLoginUseCase,
) : (OneSpanAccount) -> CompletableSource {
    override fun invoke(value: OneSpanAccount): CompletableSource {
        host.loginLogger.storeValue(
            key = value.loginNumber,
            value = value.loginNumber + "",
            requireUserPresence = true,
        )

        // errors are passed on to the error handler of this account
        return host.session
            .removeAccount(host.loginLogger.readToken(), value.displayId)
            .andThen(host.errors.handle(value, updateBalances = true))
            .doOnError(AccountErrorHandler(host, value)::invoke)
    }
}
