/*
 * Renders one cell of a month picker grid as a composable function object that a lazy grid calls
 * with an item index. Each call turns the index into a YearMonth in selectedYear and derives the
 * selected and enabled state from that value. It then builds a sized, clickable, accessible text
 * whose drawing, click and semantics objects are remembered and keyed on the values they capture.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.threeten.bp.Month
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

/**
 * Holds everything a cell needs, so one instance can serve every index of the grid; a chosen month
 * is reported only through updateYearMonth and is not kept here.
 */
internal class MonthItemContent(
    private val items: List<Month>,
    private val selectedYear: Int,
    private val selectedYearMonth: YearMonth?,
    private val validator: (YearMonth) -> Boolean,
    private val monthSemanticFormatter: DateTimeFormatter,
    private val selectionColor: Color,
    private val updateYearMonth: (YearMonth) -> Unit,
    private val monthFormatterDelegate: MutableState<DateTimeFormatter>
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, because the grid index is used directly as a position
        // in that list.
        val month = items[index]
        // For example, selectedYear 2024 and MARCH give 2024-03, so the same month in another year
        // never counts as selected.
        val yearMonth = YearMonth.of(selectedYear, month)
        // A null selectedYearMonth leaves every cell unselected.
        val isSelected = yearMonth == selectedYearMonth
        // When the validator rejects the month, both the click handler and the text are disabled.
        val isEnabled = validator(yearMonth)
        Box(contentAlignment = Alignment.Center,
            modifier = Modifier) {
            // The spoken label uses a separate formatter from the visible text, includes the year,
            // and picks the selected or unselected wording.
            val monthLabel = stringResource(
                if (isSelected) R.string.month_picker_month_selection_selected_label else R.string.month_picker_month_selection_unselected_label,
                monthSemanticFormatter.format(month),
                selectedYear
            )
            // Reading monthFormatterDelegate.value during composition makes a newly assigned
            // formatter recompose the cell.
            CocoText(
                text = monthFormatterDelegate.value.format(month),
                modifier = Modifier
                    .size(44.dp)
                    .drawBehind(remember(yearMonth, selectionColor, isSelected) {
                        // Keyed on every captured value, so the drawing object never shows an
                        // outdated selection state.
                        MonthSelectionDrawBehind(yearMonth, selectionColor, isSelected)
                    })
                    .wrapContentHeight()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = isEnabled,
                        onClick = remember(updateYearMonth, selectedYear, month) {
                            // The remember keys cover every value the handler captures, and with
                            // indication set to null no press feedback is shown.
                            MonthSelectionClick(
                                updateYearMonth,
                                selectedYear,
                                month
                            )
                        }
                    )
                    .semantics(mergeDescendants = false,
                        properties = remember(monthLabel) { MonthSelectionSemantics(monthLabel) }),
                enabled = isEnabled,
                color = if (isSelected) AppTheme.color.textControlActive else AppTheme.color.textDefault,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body1Default
            )
        }
    }
}
