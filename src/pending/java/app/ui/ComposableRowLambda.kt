/*
 * Stores the arguments for a composable row so it can be invoked later. On invoke, it renders
 * modifier, enabled, checked and content through EntryRenderers.themedBox.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableRowLambda(
    val modifier: Modifier?,
    val enabled: Boolean,
    val checked: Boolean,
    val content: @Composable RowScope.() -> Unit,
    val changedFlags: Int,
    val bits: Int
) {
    @Composable
    operator fun invoke() {
        // A null modifier is passed on to themedBox unchanged.
        EntryRenderers.themedBox(modifier, enabled, checked, content)
    }
}
