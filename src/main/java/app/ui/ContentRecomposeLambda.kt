/*
 * Composable holder that redraws SearchBarContent, passing its stored view model as the input
 * state.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentRecomposeLambda(
    val content: PhotoTanViewModel3,
    val changedBits: Int,
) {
    @Composable
    operator fun invoke() {
        SearchBarContent(inputState = content)
    }
}
