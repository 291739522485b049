package de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.GuideNavArgs
import app.ui.KoinModules6
import app.ui.R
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

// On the app's modules, the guide, opened in the graph with its arguments, leads by its button through the app's
// activation navigator (PurposeNavigator2) to the guide destination with those arguments.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecondDigitalActivationGuideFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun confirmLeadsToTheNavigatorsDestination() {
        val cms = EmptyCms()
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
            navigate(R.id.secondDigitalActivationGuideFragment)
        }
        val fragment = SecondDigitalActivationGuideFragment().apply { arguments = bundleOf("origin" to "letter", "target" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)

        compose.onNode(hasClickAction()).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.secondDigitalActivationGuideFragment, nav.currentDestination?.id)
        assertEquals(GuideNavArgs("letter", true), GuideNavArgs.fromBundle(nav.currentBackStackEntry?.arguments!!))
        assertEquals(2, nav.currentBackStack.value.count { it.destination.id == R.id.secondDigitalActivationGuideFragment })
    }
}
