/*
 * Plain JUnit checks of SimpleSelectableDates, without Compose or Robolectric. A date is expected
 * to be selectable inside the validator's inclusive bounds and only when the optional custom rule
 * also passes. Years are limited by both the bounds and the given year range, and a null bound
 * leaves that side open.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SimpleSelectableDatesTest {

    private val min = 1_700_000_000_000L
    /**
     * max is ten days after min, since 86_400_000 is one day in milliseconds.
     */
    private val max = min + 10 * 86_400_000L

    @Test
    fun boundsAreInclusiveAndTheCustomRuleMustAlsoPass() {
        val dates = SimpleSelectableDates(DateRangeValidator(Date(min), Date(max)), { it != max - 1 }, 2000..2100)
        assertTrue(dates.isSelectableDate(min))
        assertTrue(dates.isSelectableDate(max))
        assertFalse(dates.isSelectableDate(min - 1))
        assertFalse(dates.isSelectableDate(max + 1))
        assertFalse(dates.isSelectableDate(max - 1))
    }

    @Test
    fun yearsFollowTheBoundsAndTheRangeWhileMissingBoundsLeaveASideOpen() {
        val bounded = SimpleSelectableDates(DateRangeValidator(Date(min), null), null, 2000..2100)
        assertFalse(bounded.isSelectableYear(2022))
        assertTrue(bounded.isSelectableYear(2023))
        assertTrue(bounded.isSelectableYear(2100))
        assertFalse(bounded.isSelectableYear(2101))
        assertTrue(bounded.isSelectableDate(Long.MAX_VALUE / 2))
        assertTrue(SimpleSelectableDates(null, null, 1900..2100).isSelectableDate(0L))
    }
}
