/*
 * Holds one composable sample that renders an icon teaser card with a placeholder headline,
 * four-line text and a down-arrow icon, marked as in a carousel and without a badge.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

object ComposableSingletonsCocoLargeTeaserCardKt1 {
  /**
   * The click handler is an empty lambda kept by remember, so recomposing hands the card the same
   * onClick instance instead of a new one.
   */
  internal val lambda1: @Composable () -> Unit =
      {
        CocoLargeTeaserCardIcon(
            headline = "Headline",
            text = textFourLines,
            icon = painterResource(R.drawable.arrow_head_down),
            inCarousel = true,
            onClick = remember { {} }
            )
      }
}
