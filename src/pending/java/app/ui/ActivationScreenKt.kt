package app.ui

import androidx.compose.runtime.Composable

/**
 * Entry composable for the activation flow; hands the column and row variants of the
 * content to [AdaptiveRowColumnLayout].
 */
@Composable
fun ActivationScreen(
    state: ActivationState,
    onIntent: (ActivationIntent) -> Unit
) {
    AdaptiveRowColumnLayout(
        column = { ActivationColumnContent(state = state, onIntent = onIntent) },
        row = { ActivationRowContent(state = state, onIntent = onIntent) }
    )
}
