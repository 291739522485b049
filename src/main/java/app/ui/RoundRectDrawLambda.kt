/*
 * Fills the draw scope with a rounded rectangle in the captured color.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class RoundRectDrawLambda(
    private val `$color`: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Both corner radii are Dimens.dimen53, converted to pixels with the scope's density.
            drawRoundRect(
                color = `$color`,
                cornerRadius = CornerRadius(Dimens.dimen53.toPx(), Dimens.dimen53.toPx()),
            )
        }
    }
}
