/*
 * Holds a challenge and an action callback and, when invoked as a composable, renders
 * ActivationScreen with both.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda9(
    @JvmField val challenge: ChallengeData,
    @JvmField val callback: Function1<ActionScope, Unit>,
    @JvmField val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        ActivationScreen(challenge, callback)
    }
}
