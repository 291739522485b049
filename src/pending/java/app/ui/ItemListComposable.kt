/*
 * Captures the arguments of one Pager call so it can be run again later as a composable
 * invocation. Invoke forwards every field except the two flag values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Unit

class ItemListComposable(
    @JvmField val modifier: Modifier,
    @JvmField val items: List<ContentEntry>,
    @JvmField val title: String,
    @JvmField val count: Int,
    @JvmField val enabled: Boolean,
    @JvmField val onSelected: (Int) -> Unit,
    @JvmField val onClick: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        Pager(modifier = modifier, items = items, title = title, count = count, enabled = enabled, onSelected = onSelected, onClick = onClick, onDismiss = onDismiss)
    }
}
