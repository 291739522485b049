/*
 * Previews CocoProductHeadlineTwoIcon with a long headline and subline and a signed price, next to
 * Sample5, which calls the same composable with short strings.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag

@Preview
@Composable
fun CocoProductHeadlineSample3() {

    // Both icons are painted from the same drawable, and both click handlers are empty lambdas, so
    // tapping either icon in the preview does nothing.
    CocoProductHeadlineTwoIcon(
        headlineText = "This is a long headline and much more",
        balanceText = "100.000,00 €",
        priceContainer = "+00,00 €",
        valueContainer = "000.000,000",
        badgeTag = BadgeTag.POSITIVE,
        subTextContainer = "This is a very long subline with a lot of lines",
        leftIconPainter = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
        onClickLeftSideIcon = {},
        rightIconPainter = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
        onClickRightHandSideIcon = {},

    )
}
