package de.garmerex.phototan.decommissioning.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import app.ui.ChallengeState
import app.ui.ContentPriority
import app.ui.ContentRepository3
import app.ui.DecommissionViewModel
import app.ui.DecommissioningFragmentArgs
import app.ui.EmptyCms
import app.ui.KoinModules6
import app.ui.R
import app.ui.openInContainer
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertFalse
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

// DecommissioningFragment, opened with the notice in its arguments on the app's modules (its view model from
// KoinModuleDefinitions2; only the CMS stands in), shows the notice's CMS text; its button closes the notice.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecommissioningScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsTheNoticeAndItsButtonClosesIt() {
        var texts = 0
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                listOf(ChallengeState(null, 0, "$securityPolicyHash ${++texts}", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
        })
        val notice = DecommissionContent("9", "1.0", 1, ContentPriority.NORMAL, "notice", "", 1)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DecommissioningFragment().apply { arguments = DecommissioningFragmentArgs(notice).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), NavHostController(activity))

        compose.onNodeWithText("notice 1").assertExists()
        compose.onNodeWithText("notice 2").performClick()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun theNoticeLeftForAnotherScreenKeepsNoNavigationObserverOfItsGoneView() {
        val notice = DecommissionContent("9", "1.0", 1, ContentPriority.NORMAL, "notice", "", 1)
        val (_, screen) = openInContainer(EmptyCms(), R.id.DecommissioningFragment, DecommissioningFragmentArgs(notice).toBundle())
        // another screen opens over the notice: its view goes, the screen stays on the back stack
        screen.findNavController().navigate(R.id.LegalFragment)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(((screen as DecommissioningFragment).viewModel as DecommissionViewModel).navigation.hasObservers())
    }
}
