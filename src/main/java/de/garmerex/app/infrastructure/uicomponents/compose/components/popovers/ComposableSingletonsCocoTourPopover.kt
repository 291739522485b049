/*
 * Holds one fixed composable lambda that shows a CocoTourPopover filled with sample data inside a
 * full-width column padded 16 dp top and bottom. The popover gets three identical pages, each with
 * the same headline and generated body text, plus Next/Done button labels. Its close and button
 * callbacks are empty lambdas.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.util.getTestText

@Suppress("ComposableName")
internal object ComposableSingletonsCocoTourPopover {
  @JvmField
  internal val lambda1: @Composable () -> Unit = @Composable {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          horizontal = 0.dp,
          vertical = 16.dp,
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      CocoTourPopover(
        modifier = Modifier,
        content = List(3) {
          CoCoPopoverContent(
            headline = "Hello World!",
            body = getTestText(20),
          )
        },
        buttonText = CocoTourPopoverButtonText(
          nextText = "Next",
          doneText = "Done",
        ),
        pagerState = rememberPagerState { 3 },
        onCloseClicked = {},
        onButtonClicked = {},
      )
    }
  }
}
