/*
 * Holds a route and two callbacks, and when invoked inside composition renders them through
 * ListContent.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableLambda(
    private val state: Route,
    private val onSelect: (ListItemKind) -> String,
    private val labelProvider: (ListItemKind) -> Unit,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        ListContent(state, onSelect, labelProvider)
    }
}
