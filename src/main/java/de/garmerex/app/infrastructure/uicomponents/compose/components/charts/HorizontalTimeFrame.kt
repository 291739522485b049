package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

// The time frame whose vertical dashed lines the average-analyses chart draws, horizontalLineCount + 1 of
// them; NONE draws none.
enum class HorizontalTimeFrame(val horizontalLineCount: Int) {
    NONE(0),
    D10(9),
}
