package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoChartTimelineAnalysesTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun maximumLabelSitsAboveMinimumLabel() {
        compose.setContent {
            AppTheme {
                CocoChartTimelineAnalyses(
                    points = mapOf(1L to 10f, 2L to 30f, 3L to 20f),
                    formatYLabel = { "y$it" },
                    showTooltip = false
                )
            }
        }
        val maxTop = compose.onNodeWithText("y30.0").getBoundsInRoot().top
        val minTop = compose.onNodeWithText("y10.0").getBoundsInRoot().top
        assertTrue("max at $maxTop, min at $minTop", maxTop < minTop)
    }
}
