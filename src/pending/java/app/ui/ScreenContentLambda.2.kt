/*
 * Only modifier, enabled, checked and content reach LayoutWithSelection, in that order, and the
 * modifier may be null.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs LayoutWithSelection with the captured arguments when its scope recomposes.
internal class SelectionLayoutLambda(
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val content: @Composable (Modifier) -> Unit,
    private val changed: Int,
    private val defaults: Int
) {
    @Composable
    operator fun invoke() {
        LayoutWithSelection(modifier, enabled, checked, content)
    }

}
