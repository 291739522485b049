/*
 * Holds one composable sample of an illustration teaser card with three-line text and the premium
 * account-type image, marked as in a carousel.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

object ComposableSingletonsCocoLargeTeaserCardKt7 {
  /**
   * No badge is passed here, unlike lambda8, so the card falls back to the default value of that
   * parameter.
   */
  internal val lambda5: @Composable () -> Unit =
      {
        CocoLargeTeaserCardIllustration(
            headline = "Headline",
            text = textThreeLines,
            illustration = painterResource(R.drawable.img_accounttype_premium),
            inCarousel = true,
            onClick = remember { {} }
            )
      }
}
