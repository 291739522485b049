/*
 * Error callback that ignores the throwable and logs a login error for the captured account's
 * login number.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class AccountErrorHandler2(
    private val paramRepository: OneSpanLoginUseCase,
    private val it: OneSpanAccount
) : (Throwable) -> Unit
{
    override fun invoke(e: Throwable) {
        paramRepository.loginLogger.logLoginError(it.loginNumber)
    }
}
