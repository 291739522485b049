/*
 * A Callable that returns a copy of the challenge built from reference when the service's
 * biometricFlag is set, and the unchanged challenge otherwise.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import java.util.concurrent.Callable

class ChallengeCallable2(
    val challenge: PushTanChallenge,
    val reference: String,
    val gate: PushTanActivationService,
) : Callable<PushTanChallenge> {
    override fun call(): PushTanChallenge = if (gate.biometricFlag) {
        challenge.copy(reference)
    } else {
        challenge
    }
}
