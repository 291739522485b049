/*
 * Turns a fixed year and month into a YearMonth when called as a click handler, and hands that
 * YearMonth to updateYearMonth.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import org.threeten.bp.Month
import org.threeten.bp.YearMonth

internal class MonthSelectionClick(
    private val updateYearMonth: (YearMonth) -> Unit,
    private val selectedYear: Int,
    private val month: Month,
) : () -> Unit {
    override fun invoke() {
        val currentMonth = YearMonth.of(selectedYear, month)
        updateYearMonth(currentMonth)
    }
}
