/*
 * Composable holder that draws the framed image for its state, passing forceRefresh through.
 */
package app.ui

import androidx.compose.runtime.Composable

class RecomposeLambda4(val state: TitledIcon, val forceRefresh: Boolean, val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        PhotoCardUi.drawFramedImage(state, forceRefresh)
    }
}
