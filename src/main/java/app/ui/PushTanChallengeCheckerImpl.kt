/*
 * Checks a push-TAN challenge without blocking the caller. LoginNumberCheck runs as a callable,
 * and its result is emitted as a single Boolean.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PushTanChallengeCheckerImpl : PushTanChallengeVerifier {
    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Nothing runs until subscription, and subscribeOn moves the callable onto the computation
     * pool.
     */
    override fun verifyChallenge(pushTanChallenge: PushTanChallenge): Single<Boolean> =
        (Single.fromCallable(LoginNumberCheck(pushTanChallenge)) as Single<Boolean>)
            .subscribeOn(Schedulers.computation())

}
