/*
 * Renders Screen with the held TanViewModel and dismiss callback when invoked from composition.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeContentLambda(
    private val state: TanViewModel,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        Screen(state, onDismiss)
    }
}
