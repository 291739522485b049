/*
 * Renders CocoHorizontalBarChart with the Float 0.4f as its only argument.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable

object ComposableSingletonsCocoHorizontalBarChartKt1 {
    val content: @Composable () -> Unit = {
        CocoHorizontalBarChart(0.4f)
    }
}
