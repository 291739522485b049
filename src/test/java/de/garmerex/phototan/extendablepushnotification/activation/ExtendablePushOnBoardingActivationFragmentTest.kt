package de.garmerex.phototan.extendablepushnotification.activation

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.ActivationViewModel
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.KoinModules6
import app.ui.R
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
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

// The activation screen of the push onboarding: it binds its view model (from the app's module list), reads its CMS
// texts when resumed (the keys are hidden), and follows the view model's navigation through the app's graph
// (destinations are only recorded).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtendablePushOnBoardingActivationFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun readsItsTextsAndFollowsItsViewModelThroughTheGraph() {
        val asked = mutableListOf<String>()
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                emptyList<ChallengeState>().also { asked += runtimeHashChecker }
            override fun isAvailable(appComponentTag: String, contentTag: String) = false
            override fun hasAccess(appComponentTag: String, contentTag: String) = false
        }
        // The view model from the app's module list, as the program joins it (only the CMS stands in)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ExtendablePushOnBoardingActivationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        Navigation.setViewNavController(fragment.requireView(), nav)

        val viewModel = fragment.viewModel as ActivationViewModel
        assertEquals(listOf(""), asked)

        viewModel.onShown()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.ActivateNextFragment, nav.currentDestination?.id)
    }
}
