/*
 * Turns an account into a push-TAN challenge source.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import io.reactivex.SingleSource

class BiometricChallengeLambda(
    private val `this$0`: PushTanChallengeSource3,
    private val `$notificationAppId`: String,
) : (OneSpanAccount) -> SingleSource<out PushTanChallenge> {
    /**
     * First looks up the biometric token named by account.biometricToken. Then it flatMaps that
     * token into the next source, built from the owning PushTanChallengeSource3 and the
     * notification app id.
     */
    override fun invoke(account: OneSpanAccount): SingleSource<out PushTanChallenge> =
        `this$0`
            .biometricRepository
            .getBiometricToken(account.biometricToken)
            .flatMap(
                SingleMapper15(
                    PushTanChallengeSource2(
                        `this$0`,
                        `$notificationAppId`,
                    ),
                ),
            )
}
