package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge

import io.reactivex.Single

/**
 * Handles a [PushTanChallenge]: looks up the account for [accountId], runs the account check
 * with the challenge's session token and then emits the challenge result. Errors of the
 * account step are ignored.
 */
internal class SessionChallengeHandler(
    private val owner: PushTanActivationService,
    private val accountId: String
) : (PushTanChallenge) -> Single<PushTanChallenge> {
    override fun invoke(challenge: PushTanChallenge): Single<PushTanChallenge> {
        val owner = this.owner
        val accId = this.accountId
        val b = challenge.sessionToken
        return owner.accountGateway.findAccount(accId)
            .toSingle()
            .onErrorResumeNext(AccountErrorHandler(owner, accId))
            .flatMapCompletable(
                b?.let { BiometricAccountCheckLambda(it, owner) }
                    ?: BiometricAccountCheckLambda(null, owner)
            )
            .onErrorComplete()
            .toSingle(ChallengeCallable2(challenge, accId, owner))
    }
}
