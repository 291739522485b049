package app.ui

import androidx.core.text.isDigitsOnly
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class SingleActionRepository(private val tokenStore: AccountRepository2) : SessionGateway {

    override fun process(loginNumber: String): Completable {
        // Only login numbers passing the check are looked up against the stored accounts
        val value = when {
            loginNumber.isDigitsOnly() -> null
            else -> Completable.complete()
        } ?: tokenStore.loadAccounts()
            .flatMapCompletable(
                CompletableMapper24(ResetPinAccountCheck(loginNumber))
            )
            .subscribeOn(Schedulers.io())
        return value
    }

    // Routes an indexed call to the matching member
    fun dispatch(i: Int, vararg os: Any?): Any? = when (i % 8302) {
        8007 -> process(os[0] as String)
        else -> null
    }
}
