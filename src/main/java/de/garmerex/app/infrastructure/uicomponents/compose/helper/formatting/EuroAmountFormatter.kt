package de.garmerex.app.infrastructure.uicomponents.compose.helper.formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * EuroAmountFormatter is responsible for formatting and parsing amounts in Euro currency format.
 *
 * @property locale The locale used for formatting amounts. Default is system's default locale.
 */
class EuroAmountFormatter(val locale: Locale = Locale.getDefault()) {

    /**
     * Only the currency symbol is fixed to €; grouping and decimal separators still follow the
     * locale.
     */
    val symbols = DecimalFormatSymbols.getInstance(locale).apply { currencySymbol = "€" }

    /**
     * Matches runs of the same separator, e.g. "1..5" becomes "1.5"; mixed runs such as ".," are
     * left alone.
     */
    private val cleanRegex = Regex("([.,])\\1+")
    private val decimalFormat = DecimalFormat(NUMBER_PATTERN).apply { decimalFormatSymbols = symbols }
    /**
     * The negative subpattern puts the minus in front and the symbol after a space, e.g. -1234.5
     * in a German locale gives "-1.234,5 €".
     */
    private val currencyFormat = DecimalFormat("$NUMBER_PATTERN ¤;-$NUMBER_PATTERN ¤").apply {
        decimalFormatSymbols = symbols
    }

    init {
        resetMinimumFractionDigits()
    }

    /**
     * Formats the given [input] as a currency based on the locale-specific settings.
     *
     * @param input The input value to be formatted as a currency value.
     * @param addPrefix Determines whether the positive prefix of the number format should be added to the formatted value.
     * @param useFullAmountFormat Determines whether to display full fraction digits (until 0.01)
     * @return The formatted currency string.
     */
    fun formatWithCurrency(input: Double, addPrefix: Boolean = false, useFullAmountFormat: Boolean = false): String {
        // The formatter is shared, so this setting is undone after formatting; otherwise later
        // calls would keep two fraction digits ("1.234,50 €" instead of "1.234,5 €").
        if (useFullAmountFormat)
            currencyFormat.minimumFractionDigits = FULL_AMOUNT_FRACTION_DIGITS
        val prefix = if (addPrefix) decimalFormat.positivePrefix else ""
        return prefix + currencyFormat.format(input).also { resetMinimumFractionDigits() }
    }

    /**
     * Formats the given [input] number as a string using the decimal separator
     * defined by the locale, and then formats the resulting string according to locale settings.
     *
     * @param input The number to be formatted.
     * @return A formatted string representation of the input number according to locale settings.
     */
    fun format(input: Number) = format(normalize(input))

    /**
     * Normalizes a given [input] number to a String representation, replacing '.' with the decimal separator
     * based on the locale.
     * @param input The number to be normalized.
     * @return A string representation of the [input] with normalized decimal separators.
     */
    fun normalize(input: Number) = input.toString().replace('.', symbols.decimalSeparator)

    /**
     * Cleans the input string by removing grouping and line separators,
     * and replacing consecutive occurrences of the same separator with a single one.
     *
     * @param input The input string that may contain grouping, line separators, or consecutive separators.
     * @return The cleaned string with grouping and line separators removed,
     *  and consecutive separators replaced by a single one.
     */
    fun clean(input: String): String {
        return input
            .replace(symbols.groupingSeparator.toString(), "")
            .replace(System.lineSeparator(), "")
            .replace(cleanRegex) { it.value.substring(0, 1) }
    }

    /**
     * Formats the given [input] string based on the locale settings.
     *
     * @param input The input string to be formatted.
     * @return The formatted string based on the locale settings, or the trimmed [input] without currency symbol
     *  if an exception occurs.
     */
    fun format(input: String): String {
        // Kept as the fallback result: the catch below returns this trimmed, symbol-free text.
        var output = input.replace(symbols.currencySymbol, "").trim()
        output = clean(output).let { cleaned ->
            try {
                // Splits at the first decimal separator only; extra separators in the fraction are
                // dropped, e.g. "12,3,4" gives "12,34".
                val decimalSeparatorIndex = cleaned.indexOf(symbols.decimalSeparator)
                when (decimalSeparatorIndex != -1) {
                    true -> {
                        // An empty or non-numeric integer part (",5", "12a") throws here and falls
                        // back to the input.
                        val leadingPart = cleaned.substring(0, decimalSeparatorIndex).toLong()
                        // The fraction is kept as typed, so trailing zeros survive while editing,
                        // e.g. "1234,50" gives "1.234,50".
                        val trailingPart =
                            cleaned.substring(decimalSeparatorIndex + 1).replace(symbols.decimalSeparator.toString(), "")
                        decimalFormat.format(leadingPart) + symbols.decimalSeparator + trailingPart
                    }

                    else -> {
                        // Goes through a Long, so there is no rounding and grouping is inserted,
                        // e.g. "1234567" gives "1.234.567" in a German locale.
                        decimalFormat.format(cleaned.toLong())
                    }
                }
            } catch (e: Exception) {
                output
            }
        }
        return output
    }

    /**
     * Parses a formatted [input] string into a [Double] value.
     *
     * @param input The formatted input string to be parsed.
     * @return The parsed [Double] value, or 0 if parsing fails.
     */
    fun parseFormattedNumber(input: String): Double {
        // clean already drops grouping, so "1.234,56" (German) becomes "1234,56" and then 1234.56.
        val cleanedInput = clean(input)
        val parsedNumber = try {
            cleanedInput
                .replace(symbols.groupingSeparator.toString(), "")
                .replace(symbols.decimalSeparator, '.')
                .toDouble()
        } catch (e: Exception) {
            // Empty and unparsable input both yield 0.0, so a caller cannot tell them from a real
            // zero.
            0.0
        }
        return parsedNumber
    }

    /**
     * Returns the count of decimal places in the given [input] string.
     *
     * @param input The input string from which the decimal count is calculated.
     * @return The count of decimal places in the input string. Returns 0 if there is no decimal separator.
     */
    @Deprecated(message = "Use RegexRule for validating decimal places see example in TextInputValidatorsScreen")
    fun decimalCount(input: String): Int {
        return if (input.indexOf(symbols.decimalSeparator) != -1) {
            // Counts every character after the first separator, not just digits.
            input.substring(input.indexOf(symbols.decimalSeparator) + 1).length
        } else {
            0
        }
    }

    /**
     * Filters the decimal part of an input number by removing any digits beyond the specified number of decimal places.
     * If the input number does not have more decimal places than [decimalPlaces], the input number is returned as is.
     *
     * @param input The input number to be filtered.
     * @param decimalPlaces The maximum number of decimal places to keep. Defaults to 2.
     * @param decimalPlacesDropped A callback function that is invoked if digits are dropped due to exceeding the decimal limit.
     *
     * @return The filtered number as a String.
     */
    @Deprecated(message = "Use RegexRule for validating decimal places see example in TextInputValidatorsScreen")
    fun filterDecimalPart(input: String, decimalPlaces: Int = 2, decimalPlacesDropped: (() -> Unit)? = null): String {
        return when (decimalCount(input) > decimalPlaces) {
            true -> {
                val indexToRemove = input.indexOf(symbols.decimalSeparator)
                // Keeps decimalPlaces characters after the separator, e.g. "12,345" with 2 gives
                // "12,34"; the callback fires only when something was cut.
                input.removeRange(
                    startIndex = indexToRemove + decimalPlaces + 1,
                    endIndex = input.length,
                ).also { decimalPlacesDropped?.invoke() }
            }

            else -> input
        }
    }

    private fun resetMinimumFractionDigits() {
        decimalFormat.minimumFractionDigits = DEFAULT_MINIMUM_FRACTION_DIGITS
        currencyFormat.minimumFractionDigits = DEFAULT_MINIMUM_FRACTION_DIGITS
    }

    companion object {
        /**
         * Groups of three, at most two fraction digits; rounding uses DecimalFormat's default
         * HALF_EVEN mode.
         */
        private const val NUMBER_PATTERN = "###,###.##"
        private const val DEFAULT_DECIMAL_PLACES = 2
        const val DEFAULT_MINIMUM_FRACTION_DIGITS = 0
        private const val FULL_AMOUNT_FRACTION_DIGITS = 2
    }
}
