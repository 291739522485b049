/*
 * A composable wrapper whose invoke renders obbezo.PreviewBoxSeptenary(); the changed value is
 * stored but not read here.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContent7(val changed: Int) {
    @Composable
    operator fun invoke() {
        obbezo.PreviewBoxSeptenary()
    }
}
