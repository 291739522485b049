/*
 * Holds one composable sample of a badged icon teaser card with four-line text and a down-arrow
 * icon, laid out outside a carousel.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

object ComposableSingletonsCocoLargeTeaserCardKt6 {
  /**
   * Its arguments match lambda5 except for inCarousel, and are identical to those of lambda9 and
   * lambda10.
   */
  internal val lambda4: @Composable () -> Unit =
      {
        CocoLargeTeaserCardIcon(
            headline = "Headline",
            text = textFourLines,
            icon = painterResource(R.drawable.arrow_head_down),
            badge = "Default",
            inCarousel = false,
            onClick = remember { {} }
            )
      }
}
