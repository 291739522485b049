package app.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The letter order confirmation's layout (AppDowntimeScreen's ContentLayout): the notice, then one button per CMS
// block, labelled by the formatter; the secondary block's button sends the first action, the primary's the second.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class AppDowntimeScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsTheNoticeAndSendsBothActions() {
        val sent = mutableListOf<String>()
        val state = AccountRecord(CmsPreviewConfig("Order", ""), CmsPreviewConfig("Check", ""), settings = NoticeBanner("Notice"))
        compose.setContent {
            ContentLayout(state, false, { cmsFile, _ -> cmsFile }, { sent += "check" }, { sent += "order" })
        }
        compose.onNodeWithText("Notice").assertExists()
        compose.onNodeWithText("Check").performClick()
        compose.onNodeWithText("Order").performClick()
        assertEquals(listOf("check", "order"), sent)
    }
}
