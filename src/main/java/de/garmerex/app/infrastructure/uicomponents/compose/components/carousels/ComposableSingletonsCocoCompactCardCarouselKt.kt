/*
 * Holds one composable lambda that stacks two carousels of three cards each in a column, separated
 * by a 20 dp spacer. Each carousel's items come from mapping 1..3 to content lambdas that run in
 * LazyItemScope.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.carousels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoCompactCard

/**
 * The lambda is stored in a val on an object, so one instance is created and reused wherever it is
 * referenced.
 */
internal object ComposableSingletonsCocoCompactCardCarouselKt {
   // Preview content: one carousel with the flag set, a spacer, and one with it cleared
   val lambda_1: @Composable () -> Unit = {
      Column {
         // The map turns indices 1, 2 and 3 into a list of three item lambdas, which the carousel
         // receives along with Modifier and true.
         CocoCompactCardCarousel(
            (1..3).map<Int, @Composable LazyItemScope.() -> Unit> { index ->
               {
                  // Each card's headline carries its index ("Headline1" to "Headline3"), and its
                  // seventh argument is 11 - index, which gives 10, 9 and 8.
                  CocoCompactCard(
                     painterResource(R.drawable.ic_add_black_48x48),
                     "Headline$index",
                     true,
                     {},
                     Modifier,
                     null,
                     11 - index,
                     false
                  )
               }
            },
            Modifier,
            true
         )
         Spacer(Modifier.height(20.dp))
         // This carousel repeats the first one except that each card's third argument is false;
         // the carousel's own last argument is still true.
         CocoCompactCardCarousel(
            (1..3).map<Int, @Composable LazyItemScope.() -> Unit> { index ->
               {
                  CocoCompactCard(
                     painterResource(R.drawable.ic_add_black_48x48),
                     "Headline$index",
                     false,
                     {},
                     Modifier,
                     null,
                     11 - index,
                     false
                  )
               }
            },
            Modifier,
            true
         )
      }
   }
}
