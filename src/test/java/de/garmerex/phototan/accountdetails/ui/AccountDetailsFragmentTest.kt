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
import androidx.test.core.app.ApplicationProvider
import app.AccountDetailsFragmentArgs
import app.ui.ContentRepository3
import app.ui.KoinModules6
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The account details (view model from the app's module list) show the account's login number masked; the card
// reader channel asks for the account's authentication.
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
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS here") } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AccountDetailsFragment().apply { arguments = AccountDetailsFragmentArgs(account).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun masksLoginNumberAndCardReaderAsksForAuthentication() {
        val account = OneSpanAccount(loginNumber = "12345678")
        val (_, fragment) = show(account)

        assertEquals("****5678", fragment.binding.loginNumber.text.toString())

        compose.onNodeWithText("Card reader").performClick()
        assertEquals(account, fragment.viewModel.selectedAccount.value)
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
