/*
 * Composable holder that renders the stored text as a caption at the stored font size.
 */
package app.ui

import androidx.compose.runtime.Composable

class SpacedTextLambda(
    val text: String,
    val fontSize: Float,
    val paddingBottom: Int,
) {
    @Composable
    operator fun invoke() {
        Captions.CaptionText(text, fontSize)
    }
}
