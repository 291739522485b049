package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.centerLeft
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickableTextTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tapOnLinkPassesItsTarget() {
        var clicked: String? = null
        val text = buildAnnotatedString {
            pushStringAnnotation("", "https://example.org")
            append("link")
            pop()
        }
        compose.setContent {
            ClickableText(modifier = Modifier, text = text, color = Color.Unspecified, textAlign = TextAlign.Start, style = TextStyle.Default) { clicked = it }
        }
        compose.onNodeWithText("link").performTouchInput { click(centerLeft) }
        compose.waitForIdle()
        assertEquals("https://example.org", clicked)
    }
}
