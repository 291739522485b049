package de.garmerex.phototan.help.ui

import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.KoinModules6
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertHeightIsAtLeast
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.R
import app.ui.SecondDigitalActivationViewModel
import app.ui.TextDirections
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The help screen shows its CMS list (header and button) and follows the view model's directions.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun showsCmsHelpAndFollowsDirections() {
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                listOf(ChallengeState(null, 0, "Help topics", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        // The view model and its section loader from the built modules, as the program joins them (only the CMS stands in)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
            navigate(R.id.HelpFragment)
        }
        val fragment = HelpFragment().apply { arguments = TextDirections("").arguments }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)

        // The banner shows the CMS header, the button the group's name; in a phone's window the button has a touch's height.
        compose.onAllNodesWithText("Help topics").assertCountEquals(2)
        compose.onNode(hasClickAction() and hasText("Help topics")).assertHeightIsAtLeast(48.dp)

        (fragment.viewModel as SecondDigitalActivationViewModel).navigateNext()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.ActivateNextFragment, nav.currentDestination?.id)
    }

}
