/*
 * Bundles a card's state, modifier and content callback so the card can be drawn later by a plain
 * call.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableScreenLambda(
    val uiState: ChallengeData,
    val modifier: Modifier,
    val content: (ActionScope) -> Unit,
) {
    @Composable
    operator fun invoke() {
        CardView(uiState, modifier, content)
    }
}
