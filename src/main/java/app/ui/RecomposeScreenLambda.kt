/*
 * Callable composable object that renders the held screen's Content.
 */
package app.ui

import androidx.compose.runtime.Composable

class RecomposeScreenLambda(
    val screen: StyledTextFormatter,
    val changed: Int
) {
    @Composable
    operator fun invoke() {
        screen.Content()
    }
}
