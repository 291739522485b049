/*
 * Shows ActivationScreen for a fixed ChallengeData, using EmptyConsumerLambda as its action.
 */
package app.ui

import androidx.compose.runtime.Composable

class IntroContentLambda(
    private val state: ChallengeData
) {
    @Composable
    fun Content() = ActivationScreen(
        data = state,
        action = EmptyConsumerLambda
    )
}
