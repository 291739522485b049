/*
 * Limits a Material3 date picker to days and years inside optional min and max dates, a fixed year
 * range and an optional caller predicate; the bounds become Calendars once at construction, and
 * both checks reuse them.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.material3.SelectableDates
import java.util.Calendar
import kotlin.ranges.IntRange

data class SimpleSelectableDates(
    private val dateRangeValidator: DateRangeValidator?,
    private val customDateValidator: ((timestamp: Long) -> Boolean)?,
    private val yearRange: IntRange,
) : SelectableDates {
    private val minCalendar: Calendar? = dateRangeValidator?.minDate?.let {
        Calendar.getInstance().apply { time = it }
    }

    private val maxCalendar: Calendar? = dateRangeValidator?.maxDate?.let {
        Calendar.getInstance().apply { time = it }
    }

    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        val selectedDate = Calendar.getInstance().apply { timeInMillis = utcTimeMillis }

        // Both bounds are inclusive, since an equal instant is neither after nor before the bound;
        // a null bound accepts every date.
        val isAfterMinDate = minCalendar?.after(selectedDate)?.not() ?: true
        val isBeforeMaxDate = maxCalendar?.before(selectedDate)?.not() ?: true

        val isSelectableByCustomValidator = customDateValidator?.invoke(utcTimeMillis) ?: true

        return isAfterMinDate && isBeforeMaxDate && isSelectableByCustomValidator
    }

    override fun isSelectableYear(year: Int): Boolean {
        // Only the YEAR field is compared, so a minimum of 15 March 2020 still allows the year
        // 2020.
        val isAfterMinYear = minCalendar?.get(Calendar.YEAR)?.let { it > year }?.not() ?: true
        val isBeforeMaxYear = maxCalendar?.get(Calendar.YEAR)?.let { it < year }?.not() ?: true

        return isAfterMinYear && isBeforeMaxYear && year in yearRange
    }
}
