/*
 * A composable callable that renders PageScreen with its stored state, modifier and click callback
 * each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedContentLambda5(
    @JvmField val state: NamedTarget,
    @JvmField val modifier: Modifier,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        PageScreen(state, modifier, onClick)
    }
}
