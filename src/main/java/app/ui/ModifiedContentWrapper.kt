/*
 * Callable composable holder that passes its stored modifier, enabled and selected flags, label
 * and content slot to ListItem each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Restart block: re-runs the list item with its captured arguments.
class ModifiedContentWrapper(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val label: String,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        ListItem(modifier, enabled, selected, label, content)
    }
}
