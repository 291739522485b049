/*
 * A composable wrapper whose invocation draws a LabelBox from the stored modifier, text,
 * review-status style, width and height.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import obbezo.LabelBox

class StyledTextLambda2(
    val modifier: Modifier,
    val text: String,
    val style: ReviewStatus,
    val width: Float,
    val height: Float,
    val dispatchReceiver: Int,
    val extensionReceiver: Int
) {
    @Composable
    operator fun invoke() {
        LabelBox(this.modifier, this.text, this.style, this.width, this.height)
    }
}
