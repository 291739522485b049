/*
 * Maps a biometry-requested flag to a Single of the account. When the flag is set, checkBiometric
 * must complete first. The Single then fails with EmptyState2 if biometry was already accepted,
 * and otherwise runs BiometricTokenCheck.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda

class BiometryActivationLambda(
    @JvmField val authenticator: BiometricAuthenticator,
    @JvmField val account: OneSpanAccount
) : Lambda<SingleSource<out OneSpanAccount>>(1), Function1<Boolean, SingleSource<out OneSpanAccount>> {

    override fun invoke(biometryRequested: Boolean): SingleSource<out OneSpanAccount> {
        val completable = if (biometryRequested) authenticator.checkBiometric() else Completable.complete()
        // With biometryRequested false, BiometricTokenCheck always runs, whatever
        // wasBiometricAccepted holds.
        val single = if (biometryRequested && account.wasBiometricAccepted) {
            Single.error<OneSpanAccount>(EmptyState2())
        } else {
            Single.fromCallable(BiometricTokenCheck(account))
        }
        // andThen subscribes to the Single only after the Completable completes, so a failed
        // biometric check skips it.
        return completable.andThen(single)
    }
}
