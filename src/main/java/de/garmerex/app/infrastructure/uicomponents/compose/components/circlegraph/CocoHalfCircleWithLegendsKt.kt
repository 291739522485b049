/*
 * Shows the half-circle graphs with legends in the IDE preview in three forms: one legend line,
 * two legend lines around one value, and two legend lines around two separate values.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.circlegraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// Single
@Preview
@Composable
internal fun PreviewSingle() {
    // One Int value and one legend label make the smallest form.
    CocoHalfCircleWithLegendsSingle(
        value = 100,
        label = "label",
        legendLabel = "This is the legend for this graphic colour",
    )
}

// Double
@Preview
@Composable
internal fun PreviewDouble() {
    // Only one value, 150, is passed even though there are two legend lines, and each line carries
    // its own label and text value.
    CocoHalfCircleWithLegendsDouble(
        value = 150,
        label = "some",
        firstLineLabel = "1st line label:",
        firstLineValue = "EUR-Wert",
        secondLineLabel = "2nd line label:",
        secondLineValue = "EUR-Wert",
    )
}

@Preview
@Composable
internal fun PreviewDoubleIndependentValues() {
    // The first and second values (30 + 70 = 100) are passed apart from centerValue 215, which is
    // not their sum.
    CocoHalfCircleWithLegendsDoubleIndependentValues(
        firstValue = 30,
        secondValue = 70,
        centerValue = 215,
        label = "some",
        firstLineLabel = "1st line label:",
        firstLineValue = "EUR-Wert",
        secondLineLabel = "2nd line label:",
        secondLineValue = "EUR-Wert",
    )
}
