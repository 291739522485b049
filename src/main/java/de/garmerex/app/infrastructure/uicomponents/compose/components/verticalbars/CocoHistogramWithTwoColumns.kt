/*
 * Groups one vertical bar's progress with its value, headline and subline texts.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

object CocoHistogramWithTwoColumns {
    data class VerticalBar(
        val progress: Float,
        val value: String,
        val headline: String,
        val subline: String
    )
}
