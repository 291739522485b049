/*
 * Holds a challenge and an action callback, and renders ChallengeScreen with them when invoked in
 * a row.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class RowContentLambda2(val imageData: ChallengeData, val contentBuilder: (ActionScope) -> Unit) {
    @Composable
    operator fun invoke(scope: RowScope) {
        ChallengeScreen(imageData, contentBuilder)
    }
}
