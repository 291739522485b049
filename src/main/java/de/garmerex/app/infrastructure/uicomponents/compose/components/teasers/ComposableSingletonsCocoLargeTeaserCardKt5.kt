/*
 * Holds one composable sample of a badged icon teaser card marked as in a carousel, pairing the
 * "Default" badge with the four-line text.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

object ComposableSingletonsCocoLargeTeaserCardKt5 {
  /**
   * This sample is the in-carousel counterpart of lambda4, which passes the same arguments except
   * that inCarousel is false.
   */
  internal val lambda3: @Composable () -> Unit =
      {
        CocoLargeTeaserCardIcon(
            headline = "Headline",
            text = textFourLines,
            icon = painterResource(R.drawable.arrow_head_down),
            badge = "Default",
            inCarousel = true,
            onClick = remember { {} }
            )
      }
}
