package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import io.reactivex.Single

// Source of push-TAN challenges.
interface PushTanChallengeSource {

    fun fetchChallenge(
        challengeCode: Boolean
    ): Single<PushTanChallenge>

    // PhotoTanLoginNavigator's two steps after the login: the pending challenge, none on error, then its data for
    // the preview; fetchChallenge already loads both, so the second hands the challenge on.
    fun getPendingChallengeWithCache(): Single<Result<PushTanChallenge?>> = fetchChallenge(false).map { Result.success(it) }

    fun submitTanDateWithCache(userName: String, challenge: PushTanChallenge): Single<PushTanChallenge> = Single.just(challenge)
}

// The names PhotoTanLoginNavigator reads on a challenge: the account's login number and its approval message key.
val PushTanChallenge.userName: String get() = loginNumber.orEmpty()
val PushTanChallenge.msgCode: ChallengeMapper? get() = messageKeyApprovalButton
