/*
 * Holds one composable sample of a badged icon teaser card outside a carousel, which
 * ComposableSingletonsCocoLargeTeaserCardKt3 lists as the first carousel item.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

object ComposableSingletonsCocoLargeTeaserCardKt11 {
  /**
   * Its arguments match lambda10 and lambda4 exactly, so the carousel built from lambda9 and
   * lambda10 shows two identical cards.
   */
  internal val lambda9: @Composable () -> Unit =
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
