/*
 * Composable callable that always renders the empty placeholder and ignores its stored bits.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeContentLambda16(private val changedBits: Int) {
    @Composable
    operator fun invoke() {
        EmptyPlaceholderContent()
    }
}
