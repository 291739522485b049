/*
 * Holds one composable sample that renders an illustration teaser card with the three-line text,
 * the premium account-type image and a "Default" badge, laid out outside a carousel.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

object ComposableSingletonsCocoLargeTeaserCardKt10 {
  /**
   * Unlike the illustration sample in ComposableSingletonsCocoLargeTeaserCardKt7, this one passes
   * a badge and sets inCarousel to false.
   */
  internal val lambda8: @Composable () -> Unit =
      {
        CocoLargeTeaserCardIllustration(
            headline = "Headline",
            text = textThreeLines,
            illustration = painterResource(R.drawable.img_accounttype_premium),
            badge = "Default",
            inCarousel = false,
            onClick = remember { {} }
            )
      }
}
