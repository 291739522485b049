/*
 * Wraps the constraint Measurer as a placement block, so a layout's placement step positions the
 * given measurables from the constraints the Measurer has already solved.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class CocoMultipleVerticalLineHistogramPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(measurables)
        }
    }
}
