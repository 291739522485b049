/*
 * Renders CocoHistogramWithTwoColumns with two fixed bars, one at a negative progress and one at
 * full progress.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.runtime.Composable

@Composable
private fun CocoHistogramWithTwoColumnsSample1() {
    // Each value label is written by hand and not derived from progress, so "20%" stands beside a
    // progress of -0.2.
    CocoHistogramWithTwoColumns(
        first = CocoHistogramWithTwoColumns.VerticalBar(
            progress = -0.2f,
            value = "20%",
            headline = "headline",
            subline = "subline"
        ),
        second = CocoHistogramWithTwoColumns.VerticalBar(
            progress = 1.0f,
            value = "100 %",
            headline = "headline",
            subline = "subline"
        )
    )
}
