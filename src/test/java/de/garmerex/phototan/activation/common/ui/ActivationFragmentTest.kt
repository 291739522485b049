package de.garmerex.phototan.activation.common.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.ContentRepository3
import app.ui.KoinModules6
import app.ui.R
import app.ui.SplashFragment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

// The activation step: it shows the splash while its view model works, follows the view model's result through the
// app's graph once the splash has been shown, and back returns to the screen before (destinations are only recorded).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivationFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun resultLeadsToTheNextActivationStepAndBackReturns() {
        val (activity, nav, fragment) = showActivationStep()
        assertTrue(fragment.childFragmentManager.fragments.single() is SplashFragment)

        fragment.viewModel.onShown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashFragment.DELAY_MS))
        assertEquals(R.id.ActivateNextFragment, nav.currentDestination?.id)

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.ActivationFragment, nav.currentDestination?.id)
    }

    /** The step's splash is made with an empty title (SplashFragment.newInstance("")), so its text shows nothing. */
    @Test
    fun theSplashOfTheStepShowsAnEmptyTitle() {
        val (_, _, fragment) = showActivationStep()
        shadowOf(Looper.getMainLooper()).idle()

        val splash = fragment.childFragmentManager.fragments.single() as SplashFragment
        val title = (splash.requireView() as ViewGroup).getChildAt(0) as TextView
        assertEquals("", title.text.toString())
    }

    private fun showActivationStep(): Triple<FragmentActivity, NavHostController, ActivationFragment> {
        // The view model from the app's module list, as the program joins it (no CMS on this screen)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS on this screen") } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
            navigate(R.id.actionSetup)
        }
        val fragment = ActivationFragment().apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        return Triple(activity, nav, fragment)
    }

}
