package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The bar's width and full height per size. */
enum class CocoHistogramComparisonSize(val width: Dp, val height: Dp) {
    Low(48.dp, 48.dp),
    Medium(48.dp, 96.dp),
}
