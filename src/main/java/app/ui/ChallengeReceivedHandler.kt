/*
 * Reacts to a received push-TAN challenge by enabling challengeSource and storing the challenge's
 * merchantAppUrl as its challengeId, when handle's id remainder is 4017.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge

class ChallengeReceivedHandler(val challengeSource: PushTanChallengeUseCase) :
    (PushTanChallenge) -> Unit {

    override fun invoke(challenge: PushTanChallenge) {
        handle(643271, challenge)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val challenge = args[0] as PushTanChallenge
                challengeSource.enabled.set(true)
                // A null merchantAppUrl leaves challengeId holding its previous value, while
                // enabled is still set.
                challenge.merchantAppUrl?.let {challengeSource.challengeId.set(it)  }
                return Unit
            }
            else -> return null
        }
    }
}
