/*
 * Maps a OneSpan account to the CompletableSource that continues its activation through
 * PushTanActivationService.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource

class BiometricAccountCheckLambda(private val pushDetails: String?, private val pushTan: PushTanActivationService) : (OneSpanAccount) -> CompletableSource {
    override fun invoke(account: OneSpanAccount): CompletableSource {
        // When push details are present, the account is submitted with them and the biometric
        // check is skipped.
        pushDetails?.let {
            return pushTan.submitAccount(account, pushDetails)
        }

        // Only false completes at once; any other value fetches a token and passes it with the
        // account to OneSpanAccountCompletionLambda.
        return when (account.wasBiometricAccepted) {
            false -> Completable.complete()
            else -> pushTan.tokenProvider.fetchToken().flatMapCompletable(OneSpanAccountCompletionLambda(pushTan, account))
        }
    }
}
