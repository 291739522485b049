/*
 * Composes two CocoChartAverageAnalyses in one theme and checks the y-axis labels of both through
 * the unmerged tree, where each label node keeps its own tag. The first chart asks for 10 labels
 * over points from 10 to 35. The second has flat data at 7 and asks for one.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoChartAverageAnalysesTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun yLabelCountIsClampedToSixWithTheExactMaximumOnTopAndFlatDataGetsUnnumberedLabels() {
        compose.setContent {
            AppTheme {
                CocoChartAverageAnalyses(
                    points = mapOf(1L to 10f, 2L to 20f, 3L to 35f),
                    legendStart = "Start",
                    legendEnd = "End",
                    timelineOptions = listOf("01." to "Jan"),
                    selectedOption = "01.",
                    onOptionClick = {},
                    yLabelCount = 10,
                    formatYLabel = { "y$it" },
                )
                CocoChartAverageAnalyses(
                    points = mapOf(1L to 7f, 2L to 7f),
                    legendStart = "Start",
                    legendEnd = "End",
                    timelineOptions = listOf("01." to "Jan"),
                    selectedOption = "01.",
                    onOptionClick = {},
                    yLabelCount = 1,
                    formatYLabel = { "flat$it" },
                )
            }
        }
        // The highest numbered tag is 5 and there is no 6, which fits six labels numbered from 0,
        // so the requested count of 10 is cut down.
        compose.onNodeWithTag("5_yAxisLabel", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("6_yAxisLabel", useUnmergedTree = true).assertDoesNotExist()
        // formatYLabel receives the exact maximum 35f, which Kotlin prints as 35.0, so the top
        // label reads y35.0.
        compose.onNodeWithText("y35.0", useUnmergedTree = true).assertExists()
        // The flat chart's labels carry the bare 'yAxisLabel' tag without a number, and two of
        // them are expected even though yLabelCount is 1.
        assertEquals(2, compose.onAllNodesWithTag("yAxisLabel", useUnmergedTree = true).fetchSemanticsNodes().size)
    }
}
