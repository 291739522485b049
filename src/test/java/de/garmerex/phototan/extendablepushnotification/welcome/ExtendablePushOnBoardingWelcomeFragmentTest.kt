package de.garmerex.phototan.extendablepushnotification.welcome

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.ui.ActivationViewModel
import app.ui.ContentRepository3
import app.ui.ExtendablePushOnBoardingWelcomeBinding
import app.ui.PhotoTanErrorMapper
import app.ui.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.KoinModules6
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules

// The welcome screen of the push onboarding: it binds its view model into its layout and follows the view
// model's navigation through the app's graph (destinations are only recorded, not created).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtendablePushOnBoardingWelcomeFragmentTest {

    private class Recorder : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("fragment")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun bindsItsViewModelAndFollowsItsNavigationThroughTheGraph() {
        val viewModel = ActivationViewModel(object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS on this screen")
        }, object : PhotoTanErrorMapper {
            override fun mapError(name: String) = error(name)
            override fun mapOrDefault(text: String) = error(text)
        })
        startKoin { modules(module { viewModel { viewModel } }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ExtendablePushOnBoardingWelcomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        Navigation.setViewNavController(fragment.requireView(), nav)

        assertSame(viewModel, (fragment.binding as ExtendablePushOnBoardingWelcomeBinding).viewModel)

        viewModel.onShown()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.ActivateNextFragment, nav.currentDestination?.id)
    }

    /** As the program joins it: the screen gets its view model from the app's module list (only the CMS provider stands in). */
    @Test
    fun getsItsViewModelFromTheAppsModules() {
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS on this screen") } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ExtendablePushOnBoardingWelcomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertTrue((fragment.binding as ExtendablePushOnBoardingWelcomeBinding).viewModel is ActivationViewModel)
    }
}
