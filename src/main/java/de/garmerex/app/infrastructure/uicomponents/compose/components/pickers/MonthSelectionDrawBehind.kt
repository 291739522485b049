/*
 * Draws the marker behind one month cell as a DrawScope callback. Both circles use drawCircle's
 * defaults, centred in the cell with half the shorter side as radius. A 1dp outline marks the
 * current month and a filled circle marks the selected one. A selected current month gets the fill
 * drawn over the outline.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import org.threeten.bp.YearMonth

internal class MonthSelectionDrawBehind(
    private val yearMonth: YearMonth,
    private val selectionColor: Color,
    private val isSelected: Boolean
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The current month gets an outline, the selected month a filled circle
        if (yearMonth == YearMonth.now()) {
            drawScope.drawCircle(
                color = selectionColor,
                style = Stroke(width = drawScope.run { 1.dp.toPx() }),
            )
        }
        if (isSelected) {
            drawScope.drawCircle(
                color = selectionColor,
            )
        }
    }
}
