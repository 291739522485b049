/*
 * Wraps a state holder so that calling the instance composes its preview.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentWrapper(
    private val state: ChallengeStateHolder,
    private val flags: Int
) {
    @Composable
    operator fun invoke() {
        PreviewWithState(state)
    }
}
