package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag

@Composable
@Preview
private fun CocoProductHeadlineSample2() {
    // Only text fields and a badge are passed here, with no icon or click handler.
    CocoProductHeadline(
        productName = "Headline",
        productValue = "0.000,00 E",
        productPerformance = "0.000,11 E",
        productPerformancePercentage = "000.000,011",
        badgeTagText = BadgeTag.POSITIVE,
        productTags = "test test tests",
    )
}
