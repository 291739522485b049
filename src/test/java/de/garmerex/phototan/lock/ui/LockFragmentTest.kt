package de.garmerex.phototan.lock.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.fragment.NavHostFragment
import app.ui.BiometryAuthCallback
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.R
import app.ui.awaitScreen
import app.ui.launchContainer
import app.ui.storedAccounts
import core.ProtectedDestination
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.container.ui.ContainerActivity
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.main.ui.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The lock screen in the container (Koin on the app's module list; the CMS and what stops on a hidden name stand in):
// it shows with the biometric prompt (UnlockLambda); the prompt's success authorises and leads on to the main screen,
// a failed finger keeps it; its button asks for the prompt again; back ends the activity.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    // Every CMS text (the prompt's title, the button) is "Entsperren"
    private val cms = object : ContentRepository3 {
        override val decommissionContents = emptyList<DecommissionContent>()
        override val newsContents = emptyList<NewsContent>()
        override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
        override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
            cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
            listOf(ChallengeState(null, 0, "Entsperren", emptyList()))
        override fun isAvailable(appComponentTag: String, contentTag: String) = true
        override fun hasAccess(appComponentTag: String, contentTag: String) = true
    }

    private fun openLock(container: ContainerActivity): LockFragment {
        container.navigateTo(Pair(ProtectedDestination(R.id.LockFragment), false))
        shadowOf(Looper.getMainLooper()).idle()
        val host = container.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as LockFragment
    }

    /** From the start: an activated device shows the lock with its prompt; a failed finger keeps it, success opens the main screen. */
    @Test
    fun anActivatedDeviceStartsAtTheLockWhoseBiometricUnlockOpensTheMainScreen() {
        val container = launchContainer(cms, storedAccounts(OneSpanAccount(loginNumber = "4711")))
        val lock = container.awaitScreen(R.id.LockFragment) as LockFragment
        assertTrue(lock.childFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") != null)

        // the prompt's callback (BiometryAuthCallback) reports to the lock's view model
        BiometryAuthCallback(lock.viewModel).onAuthenticationFailed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(container.isAuthorized)
        assertTrue(container.awaitScreen(R.id.LockFragment) is LockFragment)

        lock.viewModel.onClear()
        assertTrue(container.isAuthorized)
        assertTrue(container.awaitScreen(R.id.ContainerPrimaryFragment) is MainFragment)
        // the main screen is the root then: back leaves the app instead of returning to the lock
        val host = container.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment
        assertEquals(null, host.navController.previousBackStackEntry)
    }

    /** After the prompt closed, the button (its text on one line in a phone's window) asks for it again; the lock stays until it succeeds. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLockButtonAsksForThePromptAgain() {
        val container = launchContainer(cms)
        val lock = openLock(container)
        val prompt = { lock.childFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") }
        lock.childFragmentManager.beginTransaction().remove(prompt()!!).commitNow()
        val lines = mutableListOf<TextLayoutResult>()
        compose.onNode(hasText("Entsperren") and hasParent(hasClickAction() and !isSelectable()), useUnmergedTree = true).fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!(lines)
        assertEquals(1, lines.single().lineCount)
        compose.onNode(hasClickAction() and hasText("Entsperren") and !isSelectable()).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prompt() != null)
        assertFalse(container.isAuthorized)
        assertTrue(container.awaitScreen(R.id.LockFragment) is LockFragment)
    }

    @Test
    fun backEndsTheActivity() {
        val container = launchContainer(cms)
        openLock(container)
        container.onBackPressedDispatcher.onBackPressed()
        assertTrue(container.isFinishing)
    }
}
