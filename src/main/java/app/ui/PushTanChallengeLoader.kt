/*
 * Turns a string into a push-TAN challenge renewal. It calls the repository's requestRenewal with
 * the stored retry flag and attaches ChallengeReceivedHandler as a success side effect.
 * loadChallenge, invoke and dispatch all go through load with different selectors; remainders 1
 * and 4017 build the same source, and any other remainder returns null.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import io.reactivex.Single
import io.reactivex.SingleSource

class PushTanChallengeLoader(val owner: PushTanChallengeUseCase, val retry: Boolean) : (String) -> Any? {
    /**
     * The result is null when the selector matches neither case.
     */
    fun loadChallenge(str: String): SingleSource<out PushTanChallenge>? = load(182645, str) as SingleSource<out PushTanChallenge>?

    override fun invoke(p1: String): Any? = load(419117, p1)

    fun dispatch(i: Int, vararg os: Any?): Any? = load(i, *os)

    private fun load(i: Int, vararg os: Any?): Any? {
        var source: SingleSource<*>? = null
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> {
                val str = os[0] as String
                val single: Single<PushTanChallenge> = owner.repository.requestRenewal(str, retry)
                val function = ChallengeReceivedHandler(owner)
                // doOnSuccess returns a new Single, so the handler runs only once a subscriber
                // receives a challenge.
                source = single.doOnSuccess(Function1Handler(function))
            }
            4017 -> {
                val str = os[0] as String
                val single: Single<PushTanChallenge> = owner.repository.requestRenewal(str, retry)
                val function = ChallengeReceivedHandler(owner)
                source = single.doOnSuccess(Function1Handler(function))
            }
            else -> return null
        }
        return source
    }
}
