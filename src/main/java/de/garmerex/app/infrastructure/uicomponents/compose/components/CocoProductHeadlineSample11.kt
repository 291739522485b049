/*
 * Previews CocoProductHeadlineWithoutContainer with just a headline and a balance text built by
 * getTestText with the argument 10.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.util.getTestText

@Composable
@Preview
private fun CocoProductHeadlineSample11() {
  CocoProductHeadlineWithoutContainer(
    headlineText = "123",
    balanceText = getTestText(10),
  )
}
