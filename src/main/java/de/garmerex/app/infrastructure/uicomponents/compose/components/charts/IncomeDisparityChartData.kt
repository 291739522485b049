/*
 * Holds the preformatted strings and the fill fraction shown by the income disparity chart, plus a
 * factory that fills them with sample values for previews.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

class IncomeDisparityChartData(
    val amount: String,
    val value: String,
    val progress: Float = 0f,
    val total: String = "",
)

/**
 * Sample data of the income disparity chart's previews.
 */
fun getIncomeDisparityChartData(
    amount: String = "2.145,56 EUR",
    value: String = "Deine Haushaltsausgaben",
    total: String = "4.145,56 EUR",
    progress: Float = 0.75f,
) = IncomeDisparityChartData(amount = amount, value = value, progress = progress, total = total)
