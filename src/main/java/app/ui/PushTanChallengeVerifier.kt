/*
 * Asynchronous yes-or-no check of a push TAN challenge; lambdas can implement it.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge

import io.reactivex.Single

fun interface PushTanChallengeVerifier {
    fun verifyChallenge(challenge: PushTanChallenge): Single<Boolean>
}
