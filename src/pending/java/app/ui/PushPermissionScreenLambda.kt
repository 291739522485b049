/*
 * Holds a UI state, a modifier and four click callbacks, and on each call renders ContentScreen
 * with them unchanged. The Composer and int arguments are ignored, so the output depends only on
 * the captured values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PushPermissionScreenLambda(
    private val uiState: SessionConfig2,
    private val modifier: Modifier,
    private val onAcceptClick: () -> Unit,
    private val onRejectClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val onDismissClick: () -> Unit
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, p1: Int) {
        ContentScreen(
            uiState = uiState,
            modifier = modifier,
            onAcceptClick = onAcceptClick,
            onRejectClick = onRejectClick,
            onBackClick = onBackClick,
            onDismissClick = onDismissClick
        )
    }

}
