package app.ui

import io.reactivex.Single

/**
 * PostLoginViewModel's check (nothing implemented TanValidator2): a TAN must be set up next when no stored account has
 * the login number (a reading to review).
 */
class AccountTanValidator(private val accounts: AccountRepository2) : TanValidator2 {
    override fun checkTan(loginNumber: String, pin: String): Single<Boolean> =
        accounts.loadAccounts().map { list -> list.none { it.loginNumber == loginNumber } }
}
