/*
 * Composable callable that renders the held content through IconSlot when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeContentAction(
    private val content: NavConstants2,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        IconSlot(content)
    }
}
