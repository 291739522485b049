/*
 * Builds the body of a month picker dialog. It shows a caption, the chosen month formatted for
 * display, a year row, either a year grid or a month grid, and cancel and confirm buttons. Three
 * remembered states are shared: the chosen YearMonth, the year being browsed, and whether the year
 * grid is shown. Both grid lambdas get the same year state, so a year picked in one grid is the
 * year the month grid then offers. Only the confirm button passes the chosen value out.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.DialogAction
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

import java.util.Locale

import kotlin.ranges.IntRange

import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

/**
 * monthYearFormatter is read through its value on every composition, so swapping the formatter
 * reformats the heading. validator is handed only to the month grid.
 */
@Composable
fun CocoMonthPickerContent(
    yearRange: IntRange,
    selected: YearMonth,
    monthYearFormatter: MutableState<DateTimeFormatter>,
    validator: (YearMonth) -> Boolean,
    onDismissed: () -> Unit,
    onConfirmed: (YearMonth) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = AppTheme.sizes.innerSpacingL,
            top = AppTheme.sizes.innerSpacingS,
            end = AppTheme.sizes.innerSpacingL,
            bottom = AppTheme.sizes.innerSpacing3XS
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember has no keys, so `selected` only seeds these states on first composition.
        // Passing a different `selected` later does not reset them.
        val selectedYearMonth = remember { mutableStateOf(selected) }
        val inYearSelectionMode = remember { mutableStateOf(false) }
        // The browsed year is kept apart from selectedYearMonth. Changing the year alone leaves
        // the heading and the confirmed value as they were.
        val currentSelectedYear = remember { mutableIntStateOf(selected.year) }
        val selectionLabel = stringResource(R.string.month_picker_select_month_label)
        // Locale.ROOT makes the upper-casing independent of the device language.
        val selectMonthText =
            stringResource(R.string.mtrl_picker__select_month).uppercase(Locale.ROOT)
        CocoText(
            text = selectMonthText,
            style = AppTheme.typography.captionDefault,
            modifier = Modifier.semantics {
                contentDescription = selectionLabel
            }
        )
        Spacer(Modifier.height(AppTheme.sizes.innerSpacing3XS))
        // Reading both states here reformats the heading whenever either the formatter or the
        // chosen month changes.
        val selectedDateStr = monthYearFormatter.value.format(selectedYearMonth.value)
        CocoText(
            text = selectedDateStr,
            style = AppTheme.typography.h1Default,
        )
        Spacer(Modifier.height(AppTheme.sizes.innerSpacingXS))
        // YearRow gets plain values plus setter lambdas, so it can change the browsed year and the
        // grid mode without holding the states itself.
        YearRow(
            pYearRange = yearRange,
            pCurrentYear = currentSelectedYear.intValue,
            pOnYearChange = { year -> currentSelectedYear.intValue = year },
            pAreYearsVisible = inYearSelectionMode.value,
            pYearsVisibleChange = { mode -> inYearSelectionMode.value = mode }
        )
        Spacer(Modifier.height(AppTheme.sizes.innerSpacing6XS))

        // The two visibility flags are exact opposites, so exactly one grid is shown at a time.
        // Each grid animates in or out when the mode flips.
        AnimatedVisibility(
            visible = inYearSelectionMode.value,
            content = { with(CocoMonthPickerYearSelectionLambda(yearRange, currentSelectedYear, inYearSelectionMode)) { Content() } }
        )
        // The month grid receives selectedYearMonth to write into and currentSelectedYear to build
        // months from.
        AnimatedVisibility(
            visible = !inYearSelectionMode.value,
            content = { with(CocoMonthPickerMonthSelectionLambda(validator, currentSelectedYear, selectedYearMonth)) { Content() } }
        )
        Spacer(Modifier.height(AppTheme.sizes.innerSpacingS))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val cancelText = stringResource(R.string.mtrl_picker_cancel)
            val cancelLabel = stringResource(R.string.month_picker_cancel_label)
            DialogAction(
                label = cancelText,
                semantic = cancelLabel,
                onClicked = { onDismissed() }
            )
            Spacer(Modifier.width(AppTheme.sizes.innerSpacing3XS))
            val confirmText = stringResource(R.string.mtrl_picker_confirm)
            val confirmLabel = stringResource(R.string.month_picker_confirm_label)
            DialogAction(
                label = confirmText,
                semantic = confirmLabel,
                onClicked = { onConfirmed(selectedYearMonth.value) }
            )
        }
    }
}
