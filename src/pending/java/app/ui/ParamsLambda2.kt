/*
 * Composable holder that, when invoked, draws PageItems.AnimatedPageItem from the stored brush,
 * text left and top, width, brush size and height.
 */
package app.ui

import androidx.compose.runtime.Composable

class ParamsLambda2(
    val rectBrush: PageBrush,
    val txtLeft: Float,
    val txtTop: Float,
    val width: Float,
    val brushSize: Long,
    val height: Float,
    val index: Int,
    val visible: Int,
) {
    @Composable
    operator fun invoke() {
        PageItems.AnimatedPageItem(rectBrush, txtLeft, txtTop, width, brushSize, height)
    }
}
