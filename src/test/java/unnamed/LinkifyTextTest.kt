/*
 * Composes LinkifyText whose whole text is one URL, with a UriHandler that records calls provided
 * through LocalUriHandler. The test taps the text and checks two things: onClickLink got the link
 * text, and the handler was asked to open the URL.
 */
package unnamed

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkifyTextTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tapOnLinkOpensItsUrlAndReportsTheLinkText() {
        val opened = mutableListOf<String>()
        val clicked = mutableListOf<String>()
        compose.setContent {
            CompositionLocalProvider(LocalUriHandler provides object : UriHandler {
                override fun openUri(uri: String) { opened += uri }
            }) {
                LinkifyText(text = "https://example.com", onClickLink = { clicked += it })
            }
        }
        // Taps 5 pixels in from the left edge at the vertical centre, which lands on the start of
        // the text. Because the whole text is the URL, that point lies inside the link.
        compose.onNodeWithText("https://example.com").performTouchInput { click(Offset(5f, centerY)) }
        assertEquals(listOf("https://example.com"), clicked)
        assertEquals(listOf("https://example.com"), opened)
    }
}
