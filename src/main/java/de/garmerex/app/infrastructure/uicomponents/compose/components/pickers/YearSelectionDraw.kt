/*
 * Draws a year cell's markers: a thin ring for the current calendar year and a filled circle for
 * the selected year, both in selectionColor and sized to the drawing area.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import org.threeten.bp.Year

internal class YearSelectionDraw(
    private val year: Int,
    private val selectionColor: Color,
    private val isSelected: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Year.now() is read on every draw, so the ring follows the device clock.
        if (Year.now().value == year) {
            drawScope.drawCircle(
                color = selectionColor,
                style = Stroke(width = drawScope.run { 1.dp.toPx() }),
            )
        }
        // Drawn after the ring, so the fill paints over it when both apply.
        if (isSelected) {
            drawScope.drawCircle(color = selectionColor)
        }
    }
}
