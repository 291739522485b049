/*
 * Maps a push-TAN challenge to navigation directions: it starts the challenge on the view model's
 * session, then maps the emitted value with ChallengeDirectionLambda bound to that challenge.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import io.reactivex.SingleSource

private class ChallengeNavMapper(
    private val viewModel: AccountMarketingViewModel,
) : (PushTanChallenge) -> SingleSource<out NavDirections> {

    override fun invoke(challenge: PushTanChallenge): SingleSource<out NavDirections> = viewModel
        .oneSpanSession.startChallenge(challenge)
        .map(ChallengeDirectionLambda(challenge))
}
