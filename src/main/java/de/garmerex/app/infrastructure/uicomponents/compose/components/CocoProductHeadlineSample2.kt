/*
 * Previews CocoProductHeadline with plain strings for all text arguments and a positive badge,
 * unlike Sample10, which calls the same name with AnnotatedString values and nulls.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag

@Composable
@Preview
private fun CocoProductHeadlineSample2() {
    CocoProductHeadline(
        headlineText = "Headline",
        balanceText = "0.000,00 E",
        priceContainer = "0.000,11 E",
        valueContainer = "000.000,011",
        badgeTag = BadgeTag.POSITIVE,
        subTextContainer = "test test tests",
    )
}
