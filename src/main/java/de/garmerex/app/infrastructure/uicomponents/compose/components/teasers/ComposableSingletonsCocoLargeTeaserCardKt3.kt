/*
 * Holds one composable sample that hands CocoTeaserCardCarousel a list of two card lambdas taken
 * from other singleton objects in this package.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.components.carousels.CocoTeaserCardCarousel

object ComposableSingletonsCocoLargeTeaserCardKt3 {
  /**
   * Reading lambda9 and lambda10 initializes their objects on first access, and the list order is
   * the order the carousel receives the cards in.
   */
  internal val lambda11: @Composable () -> Unit =
      {
        CocoTeaserCardCarousel(
            listOf(
                ComposableSingletonsCocoLargeTeaserCardKt11.lambda9,ComposableSingletonsCocoLargeTeaserCardKt2.lambda10
                ))
      }
}
