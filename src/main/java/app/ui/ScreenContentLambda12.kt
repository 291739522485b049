/*
 * Composable function object that renders IconImage with the stored state.
 */
package app.ui

import androidx.compose.runtime.Composable

class ScreenContentLambda12(
    val state: NavConstants2,
    val flags: Int
) {
    @Composable
    operator fun invoke() {
        IconImage(state)
    }
}
