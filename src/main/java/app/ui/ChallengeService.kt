/*
 * Declares the contract for loading a challenge by its identifier as an RxJava Single of
 * ActivationRequest.
 */
package app.ui

import io.reactivex.Single

interface ChallengeService {
    fun fetchChallenge(challengeId: String): Single<ActivationRequest>
}
