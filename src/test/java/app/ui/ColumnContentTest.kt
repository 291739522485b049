/*
 * Renders ColumnWithActions in a Compose test rule and records which of its two callbacks fires in
 * a list. Only the retry flag is set, so the code text must stay hidden while the title item shows
 * and forwards its click.
 */
package app.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 22: the customer service column shows only the contact items its flags allow and hands their clicks on.
@RunWith(RobolectricTestRunner::class)
class ColumnContentTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsRetryItemOnlyAndHandsItsClickOn() {
        val clicks = mutableListOf<String>()
        val details = PaymentDetails(NoticeBanner("Contact"), isConfirmed = false, isRetry = true, isSecure = false,
            isCancelled = false, title = "Call", message = "0800", code = "Mail", footer = "mail@bank")
        compose.setContent { ColumnWithActions(details, { clicks += "cancel" }, { clicks += "confirm" }) }

        compose.onAllNodesWithText("Mail").assertCountEquals(0)
        compose.onNodeWithText("Call").performClick()
        // Clicking the title reaches only the first lambda, which the test labels "cancel"; the
        // confirm lambda never runs.
        assertEquals(listOf("cancel"), clicks)
    }
}
