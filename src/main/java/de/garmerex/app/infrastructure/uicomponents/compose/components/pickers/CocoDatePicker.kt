/*
 * Shows a Material 3 date picker dialog in the app's colours, plus a dropdown field that opens it
 * when focused. CocoDatePickerDropdown turns the focus of its interaction source into two
 * visibility states. The picker visibility enables CocoDatePicker, which draws the dialog through
 * CocoDatePickerDialog. Dates come in as java.util.Date, become UTC-midnight millis for the picker
 * state, and go back to local midnight when confirmed. Which days can be picked is set by a
 * SimpleSelectableDates built from an optional range validator, a custom predicate and the year
 * range.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextButton
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.dropdown.CocoDropdown
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppThemeMaterial3Compatibility

import java.util.Calendar
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CocoDatePicker(
    onDateSelected: (Date) -> Unit,
    onDismissRequest: () -> Unit,
    enabled: Boolean = false,
    date: Date? = null,
    validator: DateRangeValidator? = null,
    customDateValidator: ((Long) -> Boolean)? = null,
    yearRange: IntRange = DatePickerDefaults.YearRange,
) {
    // When disabled, nothing is composed, so the picker state is dropped and each reopening starts
    // again from date.
    if(enabled) {
        // Start of the local calendar day, expressed as UTC millis as expected by the picker
        val initialSelectedDateMillis = date?.let {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it.time
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // Example: in UTC+1 without DST, local midnight is 23:00 UTC of the previous day.
            // Adding 3,600,000 ms gives 00:00 UTC of the same calendar date, which is the form the
            // picker uses for a selected day.
            val offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
            calendar.timeInMillis + offset
        }

        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = initialSelectedDateMillis,
            yearRange = yearRange,
            selectableDates = createDateValidator(validator, customDateValidator, yearRange),
        )

        // Today's number uses the default colour only when customDateValidator accepts the current
        // time. Without a custom validator it is always drawn in the disabled colour, whatever the
        // range validator allows.
        val todayTextColor =
            if (customDateValidator?.invoke(Date().time) == true)
                AppTheme.color.textDefault
            else AppTheme.color.textDisabled

        CocoDatePickerDialog(
            onDismissRequest = {
                onDismissRequest()
            },
            onConfirm = {
                datePickerState.selectedDateMillis?.let {
                    // The picker reports the start of the chosen day in UTC. Removing the zone and
                    // DST offset turns it back into local midnight of the same calendar day.
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = it
                    // Example: in UTC+2 summer time, the picker gives 00:00 UTC. Subtracting
                    // 7,200,000 ms gives 22:00 UTC of the previous day, which is 00:00 local. If
                    // nothing is selected, OK does nothing and the dialog stays open.
                    val offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
                    onDateSelected(Date(it - offset))
                }
            }
        ) {
            // Vertical scrolling lets the picker content stay reachable when the dialog is shorter
            // than the calendar.
            DatePicker(
                state = datePickerState,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                colors = DatePickerDefaults.colors(
                    containerColor = AppTheme.color.backgroundSurfaces,
                    titleContentColor = AppTheme.color.textDefault,
                    headlineContentColor = AppTheme.color.textDefault,
                    weekdayContentColor = AppTheme.color.textDefault,
                    subheadContentColor = AppTheme.color.textDefault,
                    yearContentColor = AppTheme.color.textDefault,
                    currentYearContentColor = AppTheme.color.textDefault,
                    selectedYearContentColor = AppTheme.color.backgroundSurfaces,
                    dayContentColor = AppTheme.color.textDefault,
                    disabledDayContentColor = AppTheme.color.textDisabled,
                    selectedDayContainerColor = AppTheme.color.backgroundControlsActive,
                    selectedYearContainerColor = AppTheme.color.borderActive,
                    todayDateBorderColor = AppTheme.color.borderActive,
                    selectedDayContentColor = AppTheme.color.textControlActive,
                    todayContentColor = todayTextColor,
                )
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CocoDatePickerDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit
) {
    // Cancel reuses onDismissRequest, so it acts the same as dismissing from outside. OK only
    // calls onConfirm, so closing the dialog after a confirm is left to the caller.
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            PickerButton(text = android.R.string.ok, onClick = onConfirm)
        },
        dismissButton = {
            PickerButton(text = android.R.string.cancel, onClick = onDismissRequest)
        },
        colors = DatePickerDefaults.colors(
            containerColor = AppTheme.color.backgroundSurfaces
        ),
    ) {
        AppThemeMaterial3Compatibility(content)
    }
}

@Composable
fun CocoDatePickerDropdown(
    hint: String? = null,
    label: String,
    text: String,
    date: Date? = null,
    type: DatePickerInfoType = DatePickerInfoType.Invalid,
    onDismissRequest: () -> Unit,
    onDateSelected: (Date) -> Unit,
    validator: DateRangeValidator? = null,
    customDateValidator: ((Long) -> Boolean)? = null,
    yearRange: IntRange,
    onDropdownClick: (() -> Unit)? = null,
) {
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()

    // Both states are keyed on the focus value, so each focus change recreates them from it:
    // gaining focus opens the picker and marks the dropdown active. The callbacks below set them
    // to false to close at once. The dialog then stays hidden until focus changes again.
    val pickerVisibility = remember(isFocused.value) { mutableStateOf(isFocused.value) }
    val dropdownVisibility = remember(isFocused.value) { mutableStateOf(isFocused.value) }

    val isValid = type is DatePickerInfoType.Valid && !type.isHelper
    // The helper text prefers the info text of a Valid type and falls back to hint, which is what
    // the default Invalid type shows.
    val infoText = if (type is DatePickerInfoType.Valid) type.infoText else null

    CocoDatePicker(
        onDateSelected = { newDate ->
            dropdownVisibility.value = false
            pickerVisibility.value = false
            onDateSelected(newDate)
        },
        onDismissRequest = {
            dropdownVisibility.value = false
            pickerVisibility.value = false
            onDismissRequest()
        },
        enabled = pickerVisibility.value,
        date = date,
        validator = validator,
        customDateValidator = customDateValidator,
        yearRange = yearRange,
    )
    // This shares interactionSource with the focus tracking above, which is what opens the picker.
    // onClick only forwards to onDropdownClick.
    CocoDropdown(
        interactionSource = interactionSource,
        label = label,
        text = text,
        active = dropdownVisibility.value,
        helperText = infoText ?: hint,
        trailingIcon = {
            CocoIcon(
                modifier = it,
                icon = painterResource(R.drawable.ic_navigation_arrow_drop_down_24_solid),
                tint = AppTheme.color.iconEnabled,
                contentDescription = null,
            )
        },
        onClick = {
            onDropdownClick?.invoke()
        }
    )
}

/**
 * Bundles the optional range validator, the custom predicate and the year range into the
 * SimpleSelectableDates that rememberDatePickerState uses to decide which days and years are
 * selectable.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun createDateValidator(
    dateRangeValidator: DateRangeValidator?,
    customDateValidator: ((Long) -> Boolean)? = null,
    yearRange: IntRange
): SimpleSelectableDates {
    return SimpleSelectableDates(
        dateRangeValidator,
        customDateValidator,
        yearRange,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PickerButton(
    @StringRes text: Int,
    onClick: () -> Unit
) {
    // Shows a string resource as bold, link-coloured text. The dialog uses it with the platform ok
    // and cancel strings.
    TextButton(onClick = onClick) {
        CocoText(
            text = stringResource(text),
            style = AppTheme.typography.body1Bolder,
            color = AppTheme.color.textButtonLink
        )
    }
}
