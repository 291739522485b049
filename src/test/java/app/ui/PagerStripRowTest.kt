package app.ui

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagerStripRowTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun currentTileSitsInTheMiddleWhenTheTilesAreSpaced() {
        var clicked = -1
        compose.setContent {
            PagerStripRow(
                modifier = Modifier.testTag("row"),
                itemCount = 20,
                state = rememberPagerState(initialPage = 8) { 20 },
                showPeek = false,
                highlightActive = true,
                tileSize = 10.dp,
                spacing = 10.dp,
                onTileClick = { clicked = it },
            )
        }
        compose.onNodeWithTag("row").performTouchInput { click(center) }
        compose.runOnIdle { assertEquals(8, clicked) }
    }
}
