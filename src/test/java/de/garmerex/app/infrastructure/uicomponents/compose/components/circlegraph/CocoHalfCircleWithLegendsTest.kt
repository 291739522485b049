package de.garmerex.app.infrastructure.uicomponents.compose.components.circlegraph

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoHalfCircleWithLegendsTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun doubleLegendWithoutValuesShowsBothLabels() {
        compose.setContent {
            AppTheme {
                CocoHalfCircleWithLegendsDouble(value = 75, label = "pot", firstLineLabel = "first", secondLineLabel = "second")
            }
        }
        compose.onNodeWithText("first").assertIsDisplayed()
        compose.onNodeWithText("second").assertIsDisplayed()
    }
}
