/*
 * Renders CocoMultipleVerticalBarValue from barList, a value in this package, stretched to the
 * full available width.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun CocoMultipleVerticalBarValueSample1() {
    CocoMultipleVerticalBarValue(
        barData = barList, modifier = Modifier.fillMaxWidth()
    )
}
