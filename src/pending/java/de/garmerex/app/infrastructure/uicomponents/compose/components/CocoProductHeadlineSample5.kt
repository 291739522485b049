package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag

@Preview
@Composable
fun CocoProductHeadlineSample5(){
  // This uses the same placeholder text as CocoProductHeadlineSample1, plus a second icon and
  // handler. isLoading is not passed, so its default applies.
  CocoProductHeadlineTwoIcon(
    productName = "123",
    productValue = "0.000,00 E",
    productPerformance = "0.000,00 E",
    productPerformancePercentage = "000.000,000",
    badgeTagText = BadgeTag.POSITIVE,
    productTags = "test test test",
    iconModifierPublicAttr = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
    onButtonClicked = {},
    iconModifierPublicAttrSecondIcon = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
    onButtonClickedSecondIcon = {},
  )
}
