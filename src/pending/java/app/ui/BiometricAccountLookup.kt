/*
 * Turns a list of accounts into a Single<Boolean> for one login number. When biometrics are on,
 * the matching account goes through a biometric prompt and login. When they are off, it takes an
 * unlock-then-error path. If no account matches, it emits false.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Single
import io.reactivex.SingleSource

private class BiometricAccountLookup(
    private val loginNumber: String,
    private val viewModel: BiometricAuthenticator
) : (List<OneSpanAccount>) -> SingleSource<Boolean> {


    override fun invoke(accounts: List<OneSpanAccount>): SingleSource<Boolean> =
        accounts.firstOrNull { it.loginNumber == loginNumber }?.let { account ->

            if (viewModel.biometricStore.isEnabled) {
                // hasBiometryChanged runs as soon as invoke is called, not when the Single is
                // subscribed.
                Single.just(viewModel.biometricStore.hasBiometryChanged())
                    .flatMap { changed ->
                        when {
                            changed -> Single.error(BiometryError())

                            else -> viewModel.showPrompt { action -> viewModel.performBiometricLogin(account, action) }
                                .onErrorResumeNext { error ->
                                    when {
                                        // Any failure other than a BiometryError shows the prompt
                                        // one more time; a second failure, or a BiometryError, is
                                        // passed on.
                                        error !is BiometryError -> viewModel.showPrompt { action ->
                                            viewModel.performBiometricLogin(
                                                account, action
                                            )
                                        }; else -> Single.error(error)
                                    }
                                }
                        }
                    }
            } else when {
                // When biometrics are disabled but were accepted before, prepareUnlock completes
                // first and then the chain fails with DefaultActivationError.
                account.wasBiometricAccepted -> viewModel.prepareUnlock()
                    .andThen(Single.error(DefaultActivationError()))
                else -> Single.just(false)
            }

        } ?: Single.just(false)
}
