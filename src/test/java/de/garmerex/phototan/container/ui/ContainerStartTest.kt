package de.garmerex.phototan.container.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.fragment.NavHostFragment
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.awaitScreen
import app.ui.launchContainer
import app.ui.storedAccounts
import de.garmerex.phototan.R
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.lock.ui.LockFragment
import de.garmerex.phototan.startonboarding.StartOnboardingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Where the container leads from its splash screen and the start onboarding, and its auto-TAN tab.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContainerStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    // Every CMS text (the lock prompt's title, the tabs) is [text]
    private var text = "TAN"
    private val cms = object : ContentRepository3 by EmptyCms() {
        override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
            cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = listOf(ChallengeState(null, 0, text, emptyList()))
    }

    @Test
    fun aNewUserGoesFromTheSplashToTheStartOnboardingAndOnToTheLogin() {
        val container = launchContainer(EmptyCms(), storedAccounts())
        assertTrue(container.awaitScreen(R.id.StartOnboardingFragment) is StartOnboardingFragment)
        // the onboarding replaces the splash
        val host = container.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment
        assertThrows(IllegalArgumentException::class.java) { host.navController.getBackStackEntry(R.id.SplashFragment) }
        // its button leads on to the login that starts the activation, whose view stops on its runtime protection
        assertThrows(ClassNotFoundException::class.java) {
            compose.onNode(hasClickAction() and !isSelectable()).performSemanticsAction(SemanticsActions.OnClick)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(R.id.LoginFragment, host.navController.currentDestination?.id)
    }

    /** The auto-TAN tab opens the login (which leads on to the push TAN details); its view stops on the hidden name of its runtime protection. */
    @Test
    fun theAutoTanTabOpensTheLogin() {
        val container = launchContainer(EmptyCms())
        assertThrows(ClassNotFoundException::class.java) {
            compose.onAllNodes(isSelectable())[2].performSemanticsAction(SemanticsActions.OnClick)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val host = container.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment
        assertEquals(R.id.LoginFragment, host.navController.currentDestination?.id)
    }

    /** After the unlock the main screen shows the tabs; each tab opens its screen (the login's view stops as above), the shown one none. */
    @Test
    fun afterTheUnlockEachTabOpensItsScreen() {
        val container = launchContainer(cms, storedAccounts(OneSpanAccount(loginNumber = "4711")))
        (container.awaitScreen(R.id.LockFragment) as LockFragment).viewModel.onClear()
        container.awaitScreen(R.id.ContainerPrimaryFragment)
        val nav = (container.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment).navController
        fun tap(tab: Int) {
            assertTrue(container.getActivityBinding().bottomNavigation.isShown)
            compose.onAllNodes(isSelectable())[tab].performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap(0)
        assertEquals(R.id.ContainerPrimaryFragment, nav.currentDestination?.id)
        assertNull(nav.previousBackStackEntry)
        tap(1)
        assertEquals(R.id.CrontoScanFragment, nav.currentDestination?.id)
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertThrows(ClassNotFoundException::class.java) { tap(2) }
        assertEquals(R.id.LoginFragment, nav.currentDestination?.id)
    }

    /** The tabs' texts are the CMS's; the container reads them again (as after a language change). */
    @Test
    fun theTabsShowTheCmsTextsAndReloadThem() {
        val container = launchContainer(cms)
        compose.onAllNodes(isSelectable() and hasText("TAN")).assertCountEquals(3)
        text = "Code"
        container.loadBottomNavCms()
        compose.onAllNodes(isSelectable() and hasText("Code")).assertCountEquals(3)
    }
}
