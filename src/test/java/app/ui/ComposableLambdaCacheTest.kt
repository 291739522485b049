/*
 * Composes the lambda that ComposableContentLambda13 returns for index 0 and checks that its
 * expected text is displayed, under Robolectric so no device is needed.
 */
package app.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposableLambdaCacheTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun previewLambdaShowsTheStyledTextInTheTheme() {
        compose.setContent { ComposableContentLambda13(0)() }
        compose.onNodeWithText(">>>>>>>>>").assertIsDisplayed()
    }
}
