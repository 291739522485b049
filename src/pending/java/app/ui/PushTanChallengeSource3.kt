/*
 * Obtains a push-TAN challenge for a channel by looking up the channel name in the account
 * repository and turning the match into a challenge through BiometricChallengeLambda.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge

import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class PushTanChallengeSource3(
    val config: PushTanService,
    val tokenStore: RemoteStore,
    val pushTanRepo: OneSpanAccountRepository
) : PushTanChallengeSource2 {

    companion object {
        const val defaultCode = 0
    }

    override fun requestPushTanChallenge(channelId: String): Single<PushTanChallenge> {
        return pushTanRepo.findByName(channelId)
            .flatMapSingle(Function(BiometricChallengeLambda(this, channelId)))
            .subscribeOn(Schedulers.io())
    }
}
