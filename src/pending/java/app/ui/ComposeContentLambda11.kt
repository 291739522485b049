/*
 * Composable callable that draws the toolbar for the held AccountsViewModelApi state and keeps the
 * changed flags beside it.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeContentLambda11(
    @JvmField val state: AccountsViewModelApi,
    @JvmField val changed: Int
) {
    @Composable
    operator fun invoke() {
        toolbar(state)
    }
}
