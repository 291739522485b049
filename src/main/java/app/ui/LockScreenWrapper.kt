/*
 * Wraps composable content in AdaptiveContainer, forwarding the stored modifier and content
 * unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LockScreenWrapper(
    val modifier: Modifier,
    val visible: Boolean,
    val content: @Composable (Modifier) -> Unit,
) {

    @Composable
    fun Content() {

        // The visible flag is passed as isLandscape.
        AdaptiveContainer(
            modifier = modifier,
            isLandscape = visible,
            content = content
        )
    }
}
