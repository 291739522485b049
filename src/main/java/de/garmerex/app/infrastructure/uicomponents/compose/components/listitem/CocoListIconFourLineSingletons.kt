/*
 * Provides one composable lambda that renders a CocoListIconFourLine with a headline, two
 * sublines, a more-information line and a drawable icon loaded through painterResource. Its click
 * handler does nothing.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

internal object CocoListIconFourLineSingletons {
  internal val lambda1: @Composable () -> Unit = {
    CocoListIconFourLine(
      headlineText = "Headline",
      subTextLine1 = "Subtext 1",
      subTextLine2 = "Subtext 2",
      moreInformationLine = "More Information",
      icon = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
      onClick = {},
    )
  }
}
