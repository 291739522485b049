/*
 * Forwards the challenge state and action callback unchanged to AccountImageContent, calling it
 * within the caller's ColumnScope.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.OrderLetterColumnContent(
    uiState: ChallengeData,
    onAction: (ActionScope) -> Unit
) {
    AccountImageContent(
        uiState,
        onAction
    )
}
