/*
 * Plain JUnit checks of EuroAmountFormatter for Locale.GERMANY, where '.' groups thousands and ','
 * separates decimals. format keeps the fraction as typed instead of rounding it. When the input is
 * not a number, it falls back to the trimmed input without the euro sign. formatWithCurrency adds
 * a trailing €, and parseFormattedNumber turns unreadable input into 0.0.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.formatting

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class EuroAmountFormatterTest {

    private val formatter = EuroAmountFormatter(Locale.GERMANY)

    @Test
    fun formatGroupsTheIntegerPartAndKeepsTheTypedFraction() {
        assertEquals("1.234.567", formatter.format("1234567"))
        assertEquals("1.234,50", formatter.format("1234,50"))
        // Extra separators in the fraction are dropped, repeated separators collapse.
        assertEquals("12,34", formatter.format("12,3,4"))
        assertEquals("1,5", formatter.format("1,,5"))
        assertEquals("1.234,5", formatter.format(1234.5))
    }

    @Test
    fun formatFallsBackToTheTrimmedInputWithoutSymbolWhenNotANumber() {
        assertEquals("12a", formatter.format(" 12a € "))
        // A leading comma is not read as a number, so ',5' comes back as typed.
        assertEquals(",5", formatter.format(",5"))
    }

    @Test
    fun formatWithCurrencyUsesFullDigitsOnlyForThatCall() {
        assertEquals("1.234,5 €", formatter.formatWithCurrency(1234.5))
        assertEquals("-1.234,5 €", formatter.formatWithCurrency(-1234.5))
        assertEquals("1.234,50 €", formatter.formatWithCurrency(1234.5, useFullAmountFormat = true))
        // This repeats the first call after the full-digit call, showing that useFullAmountFormat
        // does not stay set in the formatter.
        assertEquals("1.234,5 €", formatter.formatWithCurrency(1234.5))
    }

    @Test
    fun parseFormattedNumberReadsLocaleFormatAndYieldsZeroOnGarbage() {
        assertEquals(1234.56, formatter.parseFormattedNumber("1.234,56"), 0.0)
        assertEquals(0.0, formatter.parseFormattedNumber("abc"), 0.0)
    }

    @Test
    @Suppress("DEPRECATION")
    fun filterDecimalPartCutsExtraDigitsAndReportsIt() {
        var dropped = 0
        assertEquals("12,34", formatter.filterDecimalPart("12,345") { dropped++ })
        assertEquals("12,3", formatter.filterDecimalPart("12,3") { dropped++ })
        // Only '12,345' had a third decimal digit to cut, so the callback ran once.
        assertEquals(1, dropped)
    }
}
