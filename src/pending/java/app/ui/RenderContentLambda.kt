/*
 * Composable callable that draws the given TitledIcon framed through PhotoCardUi.drawFramedImage,
 * passing the preview flag along.
 */
package app.ui

import androidx.compose.runtime.Composable

class RenderContentLambda(
    val content: TitledIcon,
    val isPreview: Boolean,
) {
    @Composable
    operator fun invoke() {
        PhotoCardUi.drawFramedImage(content, isPreview)
    }
}
