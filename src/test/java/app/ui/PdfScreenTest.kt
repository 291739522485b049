/*
 * Renders PdfScreen in a Compose test rule under Robolectric, with a document URL on local port 9
 * that the test expects to fail. It counts clicks on the fallback button and collects the errors
 * passed to onError.
 */
package app.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The PDF viewer screen: the fallback button opens the document elsewhere; a failed download reaches onError. */
@RunWith(RobolectricTestRunner::class)
class PdfScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun fallbackButtonIsSentAndDownloadFailureIsReported() {
        var opened = 0
        val errors = mutableListOf<Throwable>()
        compose.setContent {
            // The button label given here is the text that the click below looks up.
            PdfScreen("http://127.0.0.1:9/terms.pdf", "Open elsewhere", onClick = { opened++ }, onError = { errors += it })
        }
        compose.onNodeWithText("Open elsewhere").performClick()
        assertEquals(1, opened)
        // The download runs asynchronously, so the test polls for up to 10 seconds for the first
        // error and then requires that exactly one has arrived.
        compose.waitUntil(10_000) { errors.isNotEmpty() }
        assertEquals(1, errors.size)
    }
}
