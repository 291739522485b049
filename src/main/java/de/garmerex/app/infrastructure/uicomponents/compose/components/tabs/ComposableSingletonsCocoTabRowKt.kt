/*
 * Holds two composable lambdas that draw tab rows. The first stacks two three-tab rows, one with
 * English labels and one with German labels, between dividers inside a centered column 200 dp
 * high. The second draws a two-tab row padded below the status bar.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider

@Suppress("ComposableLambdaNaming")
internal object ComposableSingletonsCocoTabRowKt {

  internal var `lambda-1`: @Composable () -> Unit = {
    Column(
      modifier = Modifier.height(height = Dp(value = 200f)),
      verticalArrangement = Arrangement.Center
    ) {
      CocoDivider()
      // Each row remembers its own pager state with three pages, one per label, so selecting a tab
      // in one row does not change the other row.
      CocoThreeTabsRow(
        firstLabel = "Income",
        secondLabel = "Regular",
        thirdLabel = "Irregular",
        pagerState = rememberPagerState(pageCount = { 3 })
      )
      CocoDivider()
      CocoThreeTabsRow(
        firstLabel = "Einnahmen",
        secondLabel = "Regelmäßig Einnahmen",
        thirdLabel = "Unregelmäßig",
        pagerState = rememberPagerState(pageCount = { 3 })
      )
      CocoDivider()
    }
  }

  /**
   * The page count of 2 matches the two entries in tabs.
   */
  internal var `lambda-2`: @Composable () -> Unit = {
    CocoTabRow(
      modifier = Modifier.statusBarsPadding(),
      pagerState = rememberPagerState(pageCount = { 2 }),
      tabs = listOf("test1", "test2")
    )
  }
}
