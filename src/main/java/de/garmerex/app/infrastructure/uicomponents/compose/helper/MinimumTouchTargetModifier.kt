/*
 * Enlarges a layout to at least the given DpSize and centres the child in the added space. The
 * child is measured with the incoming constraints unchanged, and only the reported size is raised.
 * equals and hashCode compare only the size.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import kotlin.math.roundToInt

/**
 * Composer modifier which makes sure that the touch targets of composables are large enough.
 */
class MinimumTouchTargetModifier(val size: DpSize) : LayoutModifier {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints):
            MeasureResult {
        val placeable = measurable.measure(constraints)

        // Minimums are converted with roundToPx. A child that is already larger keeps its own
        // size, so 30px against a 48px minimum becomes 48px.
        val width = placeable.width.coerceAtLeast(size.width.roundToPx())
        val height = placeable.height.coerceAtLeast(size.height.roundToPx())

        return layout(width, height) {
            // Spare space is split evenly: 48 wide with a 30px child gives (48-30)/2 = 9px on each
            // side, and an odd remainder such as 9.5 rounds to 10.
            placeable.place(
                ((width - placeable.width) / 2f).roundToInt(),
                ((height - placeable.height) / 2f).roundToInt()
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? MinimumTouchTargetModifier ?: return false
        return size == otherModifier.size
    }

    override fun hashCode() = size.hashCode()
}
