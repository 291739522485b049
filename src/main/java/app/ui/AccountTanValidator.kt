package app.ui

import io.reactivex.Single

/**
 * PostLoginViewModel's check: a TAN must be set up next when no stored account has the login number.
 */
class AccountTanValidator(private val accounts: AccountRepository2) : TanValidator2 {
    override fun checkTan(loginNumber: String, pin: String): Single<Boolean> =
        accounts.loadAccounts().map { list -> list.none { it.loginNumber == loginNumber } }
}
