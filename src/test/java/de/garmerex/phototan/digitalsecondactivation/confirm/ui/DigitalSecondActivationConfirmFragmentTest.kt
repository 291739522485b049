package de.garmerex.phototan.digitalsecondactivation.confirm.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.ui.Recorder
import app.ui.ActivationParams
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.KoinModules6
import app.ui.R
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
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

// The confirm screen, with its view model from the app's module list, leads by its button to the activation image of its token.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DigitalSecondActivationConfirmFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun confirmLeadsToTheActivationImage() {
        // The view model from the app's module list, as the program joins it (only the CMS stands in)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                    override val decommissionContents = emptyList<DecommissionContent>()
                    override val newsContents = emptyList<NewsContent>()
                    override fun fetchContentMap(appComponentTag: String, contentTag: String) =
                        emptyMap<String, List<ChallengeState>>()
                    override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                        cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
                    override fun isAvailable(appComponentTag: String, contentTag: String) = true
                    override fun hasAccess(appComponentTag: String, contentTag: String) = true
                }
            } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
            navigate(R.id.DigitalSecondActivationConfirmFragment)
        }
        val fragment = DigitalSecondActivationConfirmFragment().apply { arguments = ActivationParams("token").toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)

        compose.onNode(hasClickAction()).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.DigitalSecondActivationImageFragment, nav.currentDestination?.id)
        assertEquals("token", nav.currentBackStackEntry?.arguments?.getString("token"))
    }
}
