/*
 * Composable callable whose body emits a single Badge.
 */
package app.ui

import androidx.compose.runtime.Composable

class ScreenContentLambda8(val changed: Int) {
    @Composable
    operator fun invoke() {
        Badge()
    }
}
