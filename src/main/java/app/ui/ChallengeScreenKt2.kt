package app.ui

import androidx.compose.runtime.Composable

// Shows the challenge card and forwards its actions to the listener
@Composable
internal fun ChallengeScreen(data: ChallengeData, listener: (ActionScope) -> Unit) {
    CardView(data, onAction = listener)
}
