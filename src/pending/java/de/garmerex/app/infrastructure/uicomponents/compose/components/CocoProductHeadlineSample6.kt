package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag

@Preview
@Composable
fun CocoProductHeadlineSample6(){
  // The three-icon variant uses the placeholder text of CocoProductHeadlineSample1. All three
  // slots reuse one drawable and empty handlers, so taps in this preview do nothing.
  CocoProductHeadlineThreeIcon(
    productName = "123",
    productValue = "0.000,00 E",
    productPerformance = "0.000,00 E",
    productPerformancePercentage = "000.000,000",
    badgeTagText = BadgeTag.POSITIVE,
    productTags = "test test test",
    iconModifierPublicAttr = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
    onButtonClicked = {},
    secondIconModifierPublicAttr = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
    secondOnButtonClicked = {},
    thirdIconModifierPublicAttr = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
    thirdOnButtonClicked = {},
  )
}
