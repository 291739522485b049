/*
 * Previews CocoProductHeadlineTwoIcon with the same short texts and positive badge as Sample1,
 * adding a right icon beside the left one.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag

@Preview
@Composable
fun CocoProductHeadlineSample5(){
  // Both icons come from one drawable, and both click handlers are empty lambdas, so neither icon
  // reacts to a tap in the preview.
  CocoProductHeadlineTwoIcon(
    headlineText = "123",
    balanceText = "0.000,00 E",
    priceContainer = "0.000,00 E",
    valueContainer = "000.000,000",
    badgeTag = BadgeTag.POSITIVE,
    subTextContainer = "test test test",
    leftIconPainter = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
    onClickLeftSideIcon = {},
    rightIconPainter = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
    onClickRightHandSideIcon = {},
  )
}
