/*
 * Holds a modifier and renders LottieLoader with it whenever the wrapper is invoked inside
 * composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableWrapper3(
    private val modifier: Modifier,
    private val changedValue: Int,
    private val defaultValue: Int,
) {
    @Composable
    operator fun invoke() {
        LottieLoader(modifier)
    }
}
