package de.garmerex.phototan.accountdetails.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import app.AccountDetailsFragmentArgs
import app.ui.EmptyCms
import app.ui.R
import app.ui.openInContainer
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The account details in the container (view model from the app's module list) show the account's login number
// masked; the card reader channel asks for the account's authentication, the mobile device channel opens its dialog.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDetailsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun show(account: OneSpanAccount): Pair<FragmentActivity, AccountDetailsFragment> {
        val (activity, screen) = openInContainer(EmptyCms(), R.id.AccountDetailsFragment, AccountDetailsFragmentArgs(account).toBundle())
        return activity to screen as AccountDetailsFragment
    }

    @Test
    fun masksLoginNumberAndEachChannelOpensItsTarget() {
        val account = OneSpanAccount(loginNumber = "12345678")
        val (_, fragment) = show(account)

        assertEquals("****5678", fragment.binding.loginNumber.text.toString())

        compose.onNodeWithText("Card reader").performClick()
        assertEquals(account, fragment.viewModel.selectedAccount.value)

        compose.onNodeWithText("Mobile device").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.DigitalSecondActivationSecureOverlayDialogFragment, fragment.findNavController().currentDestination?.id)
    }

    /** The screen keeps the keyboard hidden: its soft input mode (app.IntKeySource's mask) is SOFT_INPUT_STATE_ALWAYS_HIDDEN. */
    @Test
    fun keepsTheKeyboardHidden() {
        val (activity, _) = show(OneSpanAccount(loginNumber = "12345678"))

        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN, activity.window.attributes.softInputMode)
    }

    /** Half a second after the screen opens, its header takes TalkBack's focus (app.LongKeySource's mask gives 500 ms). */
    @Test
    fun refocusesTheHeaderAfterHalfASecond() {
        val (_, fragment) = show(OneSpanAccount(loginNumber = "12345678"))
        val events = mutableListOf<Int>()
        fragment.binding.mainHeader.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) { events += eventType }
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertTrue("header events after 500 ms: $events", events.contains(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED))
    }
}
