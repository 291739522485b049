package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import io.reactivex.Single

// Source of push-TAN challenges.
interface PushTanChallengeSource {

    fun fetchChallenge(
        challengeCode: Boolean
    ): Single<PushTanChallenge>
}
