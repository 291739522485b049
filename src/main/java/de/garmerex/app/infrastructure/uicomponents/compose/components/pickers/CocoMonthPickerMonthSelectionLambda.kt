/*
 * Shows MonthSelection for the year held in selectedYear, passing the validator through unchanged
 * and reading the current month from shared state on every recomposition.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import org.threeten.bp.YearMonth

class CocoMonthPickerMonthSelectionLambda(
    private val validator: (YearMonth) -> Boolean,
    private val selectedYear: MutableIntState,
    private val selectedYearMonth: MutableState<YearMonth>
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        MonthSelection(
            pCurrentYear = selectedYear.intValue,
            pValidator = validator,
            pMonth = selectedYearMonth.value,
            pOnMonthSelected = remember { { month: YearMonth -> selectedYearMonth.value = month } }
        )
    }
}
