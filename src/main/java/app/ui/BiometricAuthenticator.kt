/*
 * Decides whether an account may use biometric confirmation, answering with RxJava Singles of
 * Boolean. A coded private dispatcher either finds an account by activation id in
 * accountRepository, or compares biometricStore state with the account's accepted flag. Some
 * states yield a DefaultActivationError, emitted only after prepareUnlock completes.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BiometricAuthenticator(
        @JvmField val accountRepository: AccountRepository2,
        @JvmField val sessionManager: RemoteStore,
        @JvmField val biometricStore: BiometryStateSource
) : ActivationCheckApi {

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * The request runs before the reset, so biometricStore is reset only if sessionManager's
         * request completes; an error from the request skips the reset.
         */
        @JvmStatic
        fun prepareUnlock(authenticator: BiometricAuthenticator): Completable =
                authenticator.sessionManager
                        .sendRequest("", null)
                        .andThen(Completable.fromAction { unlockBiometry(authenticator) })

        private fun unlockBiometry(authenticator: BiometricAuthenticator) {
            authenticator.biometricStore.reset()
        }
    }

    /**
     * Exceptions from the store are logged, not rethrown, so this block never makes construction
     * fail.
     */
    init {
        try {
            if (biometricStore.isBiometryEnrolled) {
                biometricStore.reset()
            }
        } catch (ex: Throwable) {
            Timber.e(ex)
        }
    }

    override fun fetchFlag(itemId: String): Single<Boolean> {
        return dispatchPrivate(688651, itemId) as Single<Boolean>
    }

    public fun dispatch(i: Int, vararg os: Any?): Any? {
        return this.dispatchPrivate(i, *os)
    }

    private fun checkBiometric(account: OneSpanAccount): Single<Boolean> {
        return dispatchPrivate(398499, account) as Single<Boolean>
    }

    // Selects the operation by the remainder of the code; unknown codes yield null.
    private fun dispatchPrivate(code: Int, vararg args: Any?): Any? {
        // The modulus comes from the seed, so which codes reach each branch is settled at runtime
        // rather than in this code.
        val modulus: Int = 0xda69ca01.toInt() xor SecureRandomSource.getSeedInt()
        if ((code % modulus) != 3) {
            if ((code % modulus) != 7887) {
                return null
            }
            val itemId: String = args.get(0) as String
            // Takes the first account whose activationId matches; no match gives false rather than
            // an error, and loading is subscribed on the io scheduler.
            return this.accountRepository
                .loadAccounts()
                .flatMap(
                    Function { accounts: List<OneSpanAccount> ->
                        val account = accounts.firstOrNull { it.activationId == itemId }
                        if (account != null) checkBiometric(account) else Single.just(false)
                    }
                )
                .subscribeOn(Schedulers.io())
        } else {
            val account: OneSpanAccount = args.get(0) as OneSpanAccount
            return if (this.biometricStore.isBiometryLocked) {
                // hasBiometryChanged is read once, when this Single is built; a change leads to
                // reset and error, otherwise the account's accepted flag is returned.
                Single.just(this.biometricStore.hasBiometryChanged()).flatMap(
                    Function { changed: Boolean ->
                        if (changed) {
                            BiometricAuthenticator.prepareUnlock(this).andThen(Single.error<Boolean>(DefaultActivationError()))
                        } else {
                            Single.just(account.wasBiometricAccepted)
                        }
                    }
                )
            } else {
                // With the store unlocked, a previously accepted account also leads to reset and
                // error; one never accepted gives false.
                if (account.wasBiometricAccepted) {
                    BiometricAuthenticator.prepareUnlock(this).andThen(Single.error<Boolean>(DefaultActivationError()))
                } else {
                    Single.just(false)
                }
            }
        }
    }
}
