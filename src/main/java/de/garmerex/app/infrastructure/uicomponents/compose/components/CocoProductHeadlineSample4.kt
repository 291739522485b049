/*
 * Previews CocoProductHeadlineOneIconWithoutContainer, which here takes a headline, a
 * subHeadlineText in place of a balance text, one left icon and an onLeftIconClick handler that
 * does nothing.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.R

@Preview
@Composable
fun CocoProductHeadlineSample4() {
  CocoProductHeadlineOneIconWithoutContainer(
    headlineText = "123",
    subHeadlineText = "0.000,00 E",
    leftIconPainter = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
    onLeftIconClick = {}
  )
}
