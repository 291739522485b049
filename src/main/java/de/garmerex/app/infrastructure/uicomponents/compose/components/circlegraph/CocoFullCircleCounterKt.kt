/*
 * Shows the full-circle counter in the IDE preview in two filled states, plus the add tile beside
 * them. Each preview builds its data inline, so nothing is shared between them.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.circlegraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun PreviewCocoCircleCounter() {
    // The amount arrives as an already formatted string ("100.000") with a separate symbol, so
    // this preview does no number formatting.
    CocoFullCircleCounter(
        counterData = CocoCircleCounterData(
            progress = 0.5f,
            headline = "headline",
            subline = "subline",
            amount = "100.000",
            amountSymbol = "€",
            enabled = true,
        ),
    )
}

@Preview
@Composable
internal fun PreviewCocoFullCircleCounterCompleted() {
    // Progress 1.00f is the completed case, paired with a percent symbol instead of a currency
    // one.
    CocoFullCircleCounter(
        counterData = CocoCircleCounterData(
            progress = 1.00f,
            headline = "headline",
            subline = "subline",
            amount = "20",
            amountSymbol = "%",
            enabled = true,
        ),
    )
}

@Preview
@Composable
internal fun PreviewCoroFullCircleAdd() {
    // The click handler is empty, so tapping the tile in the preview does nothing.
    CocoFullCircleAdd(
        headline = "Sparziel hinzufügen",
        onClick = {},
        enabled = true,
    )
}
