package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

/**
 * Amount, value and total are strings; progress defaults to 0.
 */
class IncomeDisparityChartData(
    val amount: String,
    val value: String,
    val progress: Float = 0f,
    val total: String = "",
)
