/*
 * Captures the arguments for a selectable menu item. When invoked, it renders the item through
 * SelectableLayouts.SelectableItem with the modifier, title, item, enabled state and selection
 * callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableContent10(
    @JvmField val modifier: Modifier,
    @JvmField val title: String,
    @JvmField val item: MenuItem4,
    @JvmField val enabled: Boolean,
    @JvmField val onSelect: Function1<String, Unit>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) {
    @Composable
    operator fun invoke() {
        SelectableLayouts.SelectableItem(modifier, title, item, enabled, onSelect)
    }
}
