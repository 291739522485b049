/*
 * Shows a month-and-year picker as a dialog: CocoMonthPicker sets up a Card inside a Dialog and
 * passes the selection, validator, year range and callbacks on to CocoMonthPickerContent. The
 * other composables are its building blocks. YearRow shows the current year, a toggle for the year
 * list, and previous/next arrows kept inside the range. YearSelection and MonthSelection lay out
 * grids of years and months, and each grid cell hands off to YearItemContent or MonthItemContent
 * with a one-element list and index 0. None of these pieces keeps a selection of its own: the
 * current year, the selected month and list visibility come in as parameters, and every change
 * goes back out through a callback.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlinx.coroutines.launch
import org.threeten.bp.Month
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

/**
 * Month Picker
 *
 * @param selected selected month
 * @param validator for validating the selected month
 * @param onConfirmed executed when confirm is clicked
 * @param onDismissed executed when dismiss is clicked
 * @param yearRange year range of the month picker
 */
@Composable
public fun CocoMonthPicker(
    selected: YearMonth,
    validator: (selectedYearMonth: YearMonth) -> Boolean,
    onConfirmed: (YearMonth) -> Unit,
    onDismissed: () -> Unit,
    yearRange: IntRange,
) {
    // Kept in remember so the same formatter survives recomposition. The pattern gives the
    // abbreviated month name followed by the four-digit year, with names taken from the default
    // locale.
    val formatter = remember { mutableStateOf(DateTimeFormatter.ofPattern("MMM yyyy")) }

    // Tapping outside the dialog or pressing back both end up in onDismissed. Platform default
    // width is turned off so the dialog_width dimension on the Card sets the width.
    Dialog(
        onDismissRequest = { onDismissed() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        Card(
            modifier = Modifier
                .width(dimensionResource(R.dimen.dialog_width)),
            shape = RoundedCornerShape(AppTheme.sizes.sizingXL),
            backgroundColor = AppTheme.color.backgroundSurfaces,
        ) {
            CocoMonthPickerContent(
                yearRange = yearRange,
                selected = selected,
                monthYearFormatter = formatter,
                validator = validator,
                onDismissed = onDismissed,
                onConfirmed = onConfirmed,
            )
        }
    }
}

/**
 * The caller must feed back the values it receives through pOnYearChange and pYearsVisibleChange,
 * or the displayed year and arrow state will not change.
 */
@Composable
internal fun YearRow(
    pYearRange: IntRange,
    pCurrentYear: Int,
    pOnYearChange: (Int) -> Unit,
    pAreYearsVisible: Boolean,
    pYearsVisibleChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .height(
                AppTheme.sizes.sizing4XL,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Resolved here, outside the semantics block, because stringResource is composable and
        // cannot be called inside that non-composable lambda.
        val descriptionText = stringResource(R.string.month_picker_year_row_selector_label, pCurrentYear)

        // Toggles the year list
        Row(
            modifier = Modifier
                .height(AppTheme.sizes.sizing4XL)
                .clickable { pYearsVisibleChange(!pAreYearsVisible) }
                .semantics(mergeDescendants = true) {
                    contentDescription = descriptionText
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is the year string resource plus a space and the year number, so its
            // wording depends on that resource.
            CocoText(
                text = stringResource(R.string.mtrl_picker_year) + " $pCurrentYear",
                style = AppTheme.typography.body1Bolder,
            )
            Spacer(Modifier.width(AppTheme.sizes.innerSpacing3XS))
            // The collapse arrow shows while the year list is open and the drop-down arrow while
            // it is closed. It has its own Button role, but clicks are handled by the surrounding
            // Row.
            CocoIcon(
                modifier = Modifier
                    .size(AppTheme.sizes.sizingL)
                    .semantics(mergeDescendants = false) {
                        role = Role.Button
                    },
                icon = painterResource(
                    if (pAreYearsVisible) R.drawable.ic_navigation_arrow_collapse_24_solid
                    else R.drawable.ic_navigation_arrow_drop_down_24_solid,
                ),
            )
        }

        // Previous / next year buttons, limited to the year range
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both labels are read up front for the same reason as descriptionText.
            val previousDescription = stringResource(R.string.month_picker_year_row_previous_label)
            val nextDescription = stringResource(R.string.month_picker_year_row_next_label)

            // Enabled only while the year is above the range start, and the same condition guards
            // clickable, so with 1900..2100 and year 1900 no value below 1900 is ever emitted.
            CocoIcon(
                modifier = Modifier
                    .width(AppTheme.sizes.sizingL)
                    .clickable(enabled = pCurrentYear > pYearRange.first) {
                        pOnYearChange(pCurrentYear - 1)
                    }
                    .semantics(mergeDescendants = false) {
                        role = Role.Button
                        contentDescription = previousDescription
                    },
                icon = painterResource(R.drawable.ic_navigation_chevron_left_24_solid),
                enabled = pCurrentYear > pYearRange.first,
            )

            Spacer(Modifier.width(AppTheme.sizes.sizingL))

            // Mirror of the previous arrow: at the range end, such as 2100, the arrow is disabled
            // and the click does nothing.
            CocoIcon(
                modifier = Modifier
                    .width(AppTheme.sizes.sizingL)
                    .clickable(enabled = pCurrentYear < pYearRange.last) {
                        pOnYearChange(pCurrentYear + 1)
                    }
                    .semantics(mergeDescendants = false) {
                        role = Role.Button
                        contentDescription = nextDescription
                    },
                icon = painterResource(R.drawable.ic_navigation_chevron_right_24_solid),
                enabled = pCurrentYear < pYearRange.last,
            )
        }
    }
}

/**
 * Lists every year of pYearRange; what a tap does is decided in YearItemContent through the two
 * callbacks.
 */
@Composable
internal fun YearSelection(
    pYearRange: IntRange,
    pCurrentYear: Int,
    pOnYearSelected: (Int) -> Unit,
    pYearsVisibleChange: (Boolean) -> Unit,
) {
    val activeBorderColor = AppTheme.color.borderActive
    // The same state drives the grid and the initial scroll, so the scroll moves this grid.
    val state = rememberLazyGridState()
    val coroutineScope = rememberCoroutineScope()

    // Scroll the grid to the current year once when shown
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            scrollToSelectedYear(state, pYearRange, pCurrentYear)
        }
    }

    // With three columns in a fixed 120.dp height only a few rows fit, which is why the initial
    // scroll to the current year is needed.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .height(120.dp)
            .fillMaxWidth(),
        state = state,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Turns the range into a list: 1900..2100 gives 201 cells, and an empty range gives an
        // empty grid.
        val years = pYearRange.toList()
        items(years) { year ->
            YearSelectionItem(
                pYear = year,
                pCurrentYear = pCurrentYear,
                pActiveBorderColor = activeBorderColor,
                pOnYearSelected = pOnYearSelected,
                pYearsVisibleChange = pYearsVisibleChange,
            )
        }
    }
}

/**
 * Always shows all twelve months for pCurrentYear; each cell gets the validator and the selected
 * month to decide its own state.
 */
@Composable
internal fun MonthSelection(
    pCurrentYear: Int,
    pValidator: (selectedYearMonth: YearMonth) -> Boolean,
    pMonth: YearMonth,
    pOnMonthSelected: (YearMonth) -> Unit,
) {
    // The short "MMM" formatter is remembered inside a MutableState, while the full-name "MMMM"
    // formatter is created again on every recomposition; both go to MonthItemContent.
    val formatter = remember { mutableStateOf(DateTimeFormatter.ofPattern("MMM")) }
    val monthFormatter = DateTimeFormatter.ofPattern("MMMM")
    val activeBorderColor = AppTheme.color.borderActive
    val context = LocalContext.current
    // The column count comes from an integer resource, so it can differ between resource
    // configurations.
    val columns = context.resources.getInteger(R.integer.month_picker_columns)

    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(19.dp),
    ) {
        // The twelve Month constants in calendar order, from JANUARY to DECEMBER.
        val months = Month.entries
        items(months) { monthOfYear ->
            MonthSelectionItem(
                pMonthOfYear = monthOfYear,
                pCurrentYear = pCurrentYear,
                pValidator = pValidator,
                pMonth = pMonth,
                pMonthFormatter = monthFormatter,
                pActiveBorderColor = activeBorderColor,
                pOnMonthSelected = pOnMonthSelected,
                pFormatter = formatter,
            )
        }
    }
}

/**
 * The preview starts at the current month and accepts every month, so the validator never rejects
 * a cell.
 */
@PreviewCoco
@Composable
private fun PreviewCocoMonthPicker() {
    AppTheme {
        CocoMonthPicker(
            selected = YearMonth.now(),
            validator = { true },
            onConfirmed = {},
            onDismissed = {},
            yearRange = YearRange,
        )
    }
}

/**
 * Inclusive range of 201 years used by the preview; it is public and top-level.
 */
val YearRange = 1900..2100

// The grid cells of YearSelection and MonthSelection: one-element forms of YearItemContent and
// MonthItemContent.
@Composable
internal fun LazyGridItemScope.YearSelectionItem(
    pYear: Int,
    pCurrentYear: Int,
    pActiveBorderColor: Color,
    pOnYearSelected: (Int) -> Unit,
    pYearsVisibleChange: (Boolean) -> Unit,
) {
    // Wraps the single year in a list and shows its element 0. The active border colour is passed
    // as its ARGB Int value widened to Long.
    with(YearItemContent(listOf(pYear), pCurrentYear, pActiveBorderColor.toArgb().toLong(), pOnYearSelected, pYearsVisibleChange)) {
        invoke(0)
    }
}

@Composable
internal fun LazyGridItemScope.MonthSelectionItem(
    pMonthOfYear: Month,
    pCurrentYear: Int,
    pValidator: (selectedYearMonth: YearMonth) -> Boolean,
    pMonth: YearMonth,
    pMonthFormatter: DateTimeFormatter,
    pActiveBorderColor: Color,
    pOnMonthSelected: (YearMonth) -> Unit,
    pFormatter: MutableState<DateTimeFormatter>,
) {
    // Called with this grid-item scope as the explicit receiver, rendering element 0 of a
    // one-month list.
    MonthItemContent(
        listOf(pMonthOfYear), pCurrentYear, pMonth, pValidator, pMonthFormatter, pActiveBorderColor, pOnMonthSelected, pFormatter,
    ).invoke(this, 0)
}
