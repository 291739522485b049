package de.garmerex.phototan.extendablepushnotification.welcome

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.ui.BaseBindingFragment
import app.ui.EmptyCms
import app.ui.Recorder
import app.ui.openInContainer
import android.view.ViewGroup
import app.ui.ActivationViewModel
import app.ui.ContentRepository3
import app.ui.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.KoinModules6
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules

// The welcome screen of the push onboarding: it binds its view model into its layout and follows the view
// model's navigation through the app's graph (destinations are only recorded, not created).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtendablePushOnBoardingWelcomeFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun bindsItsViewModelAndFollowsItsNavigationThroughTheGraph() {
        // The view model from the app's module list, as the program joins it (no CMS on this screen)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS on this screen") } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ExtendablePushOnBoardingWelcomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        Navigation.setViewNavController(fragment.requireView(), nav)

        val viewModel = fragment.viewModel as ActivationViewModel
        viewModel.onShown()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.ActivateNextFragment, nav.currentDestination?.id)
    }


    /** In the container, each onboarding screen's button (welcome, activation) leads on to the main screen. */
    @Test
    fun eachScreensButtonLeadsOnToTheMainScreen() {
        for (destination in listOf(R.id.ExtendablePushOnBoardingWelcomeFragment, R.id.ExtendablePushOnBoardingActivationFragment)) {
            val (container, screen) = openInContainer(EmptyCms(), destination)
            ((screen as BaseBindingFragment<*, *>).binding.root as ViewGroup).getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(R.id.ContainerPrimaryFragment, Navigation.findNavController(container, R.id.hostFragment).currentDestination?.id)
            stopKoin()
        }
    }
}
