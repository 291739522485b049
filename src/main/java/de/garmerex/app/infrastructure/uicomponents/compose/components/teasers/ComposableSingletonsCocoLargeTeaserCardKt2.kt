/*
 * Holds one composable sample of a badged icon teaser card outside a carousel, used by
 * ComposableSingletonsCocoLargeTeaserCardKt3 as the second carousel item.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

object ComposableSingletonsCocoLargeTeaserCardKt2 {
  /**
   * painterResource loads the drawable during composition, so this lambda only works when invoked
   * inside a composition that has Android resources.
   */
  internal val lambda10: @Composable () -> Unit =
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
