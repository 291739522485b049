package de.garmerex.app.infrastructure.uicomponents.compose.components.circlegraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// Single
@Preview
@Composable
internal fun PreviewSingle() {
    // Single variant: one value with one label and one line of additional info.
    CocoHalfCircleWithLegendsSingle(
        value = 100,
        label = "label",
        additionalInfo = "This is the legend for this graphic colour",
    )
}

// Double
@Preview
@Composable
internal fun PreviewDouble() {
    // Both legend lines share the single graphValue. No per-line values are passed.
    CocoHalfCircleWithLegendsDouble(
        graphValue = 150,
        graphSubline = "some",
        firstLineLabel = "1st line label:",
        firstLineAdditionalInfo = "EUR-Wert",
        secondLineLabel = "2nd line label:",
        secondLineAdditionalInfo = "EUR-Wert",
    )
}

@Preview
@Composable
internal fun PreviewDoubleIndependentValues() {
    // The circle values are passed apart from graphValue. Here 30 + 70 = 100 while graphValue is
    // 215, so the preview uses numbers that do not match.
    CocoHalfCircleWithLegendsDoubleIndependentValues(
        firstCircleValue = 30,
        secondCircleValue = 70,
        graphValue = 215,
        graphSubline = "some",
        firstLineLabel = "1st line label:",
        firstLineAdditionalInfo = "EUR-Wert",
        secondLineLabel = "2nd line label:",
        secondLineAdditionalInfo = "EUR-Wert",
    )
}
