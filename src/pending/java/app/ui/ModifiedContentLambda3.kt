/*
 * Captures panel state, a modifier and a content callback, and on invocation hands these three to
 * ActionColumn.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedContentLambda3(val itemPanelState: AccountDetails2, val modifier: Modifier, val content: (BaseConfig) -> Unit, val changedFlags: Int, val defaultFlags: Int) {
    @Composable
    operator fun invoke() {
        ActionColumn(itemPanelState, modifier, content)
    }
}
