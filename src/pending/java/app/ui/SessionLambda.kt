/*
 * Maps a push challenge to a Single: with a session token, the token store's getSession result for
 * that token and the given one is converted via toSingle with a ChallengeCallable; otherwise
 * ChallengeCallable3 supplies the value.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge

import io.reactivex.Single
import io.reactivex.SingleSource

import kotlin.jvm.internal.Lambda

internal class SessionLambda(
    private val service: PushTanChallengeSource3,
    private val token: String
) : Lambda<SingleSource<*>>(1), (PushTanChallenge) -> SingleSource<*> {

    override fun invoke(challenge: PushTanChallenge): SingleSource<*> =
        if (challenge.sessionToken != null)
            service
                .tokenStore
                .getSession(
                    challenge.sessionToken,
                    token
                )
                .toSingle(ChallengeCallable(challenge))
        else
            Single
                .fromCallable(ChallengeCallable3(challenge))
}
