/*
 * Holds one composable sample of an icon teaser card with four-line text and no badge, differing
 * from lambda1 only in that inCarousel is false.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

object ComposableSingletonsCocoLargeTeaserCardKt4 {
  /**
   * badge is left out, so CocoLargeTeaserCardIcon uses its own default value for that parameter.
   */
  internal val lambda2: @Composable () -> Unit =
      {
        CocoLargeTeaserCardIcon(
            headline = "Headline",
            text = textFourLines,
            icon = painterResource(R.drawable.arrow_head_down),
            inCarousel = false,
            onClick = remember { {} }
            )
      }
}
