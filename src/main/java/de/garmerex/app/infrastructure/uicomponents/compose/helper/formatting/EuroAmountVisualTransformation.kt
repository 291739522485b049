package de.garmerex.app.infrastructure.uicomponents.compose.helper.formatting

import androidx.compose.ui.text.AnnotatedString

/**
 * EuroAmountVisualTransformation is a SuffixVisualTransformation
 * that formats text input as euro currency.
 *
 * @property focused Boolean value representing whether the input field is focused.
 * @param hasPlaceholder Boolean value representing whether the input field has a placeholder.
 */
class EuroAmountVisualTransformation(
    private val focused: Boolean,
    hasPlaceholder: Boolean = false,
    val amountValidator: EuroAmountFormatter = EuroAmountFormatter(),
) : SuffixVisualTransformation(
    focused = focused,
    hasPlaceholder = hasPlaceholder,
    suffix = " ${amountValidator.symbols.currencySymbol}",
) {
    override fun transform(text: AnnotatedString, focused: Boolean): AnnotatedString {
        // Only the displayed text is regrouped before the superclass transform; the field value
        // keeps no grouping separators.
        return super.transform(AnnotatedString(amountValidator.format(text.text)), focused)
    }

    /**
     * Grouping separators come from format, not from typing, so they count as extra characters.
     */
    override fun isExtraCharacter(char: Char): Boolean {
        return char == amountValidator.symbols.groupingSeparator
    }
}
