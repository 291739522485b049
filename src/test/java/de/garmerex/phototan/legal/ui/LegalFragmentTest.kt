package de.garmerex.phototan.legal.ui

import org.koin.core.context.loadKoinModules
import org.koin.android.ext.koin.androidContext
import app.ui.Recorder
import app.ui.KoinModules6
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.PhotoTanViewModel8
import app.ui.R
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

// The legal screen opened by its action shows its CMS links; a chosen link leads on to the legal details screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegalFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsTheLinksAndAChosenLinkLeadsToTheDetails() {
        var texts = 0
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                listOf(ChallengeState(null, 0, "Link ${++texts}", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        // The view model from the app's module list, as the program joins it (only the CMS stands in)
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
            navigate(R.id.action_legal)
        }
        val fragment = LegalFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        val links = (fragment.viewModel as PhotoTanViewModel8).uiState().value.target

        compose.onNodeWithText(links.dataProtection).assertExists()
        compose.onNodeWithText(links.termsOfUse).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.LegalDetailsFragment, nav.currentDestination?.id)
    }
}
