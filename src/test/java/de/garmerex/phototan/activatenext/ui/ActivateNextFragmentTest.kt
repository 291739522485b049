package de.garmerex.phototan.activatenext.ui

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.KoinModules6
import app.ui.R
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
import org.robolectric.annotation.Config

// The step after the activation: the activation's next action opens it, and it leads on to the main screen
// as the back stack's root.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivateNextFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun leadsOnToMainScreen() {
        val cms = EmptyCms(false)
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
            navigate(R.id.nextAction)
        }
        Navigation.setViewNavController(activity.findViewById<android.view.View>(android.R.id.content)!!, nav)
        assertEquals(R.id.ActivateNextFragment, nav.currentDestination?.id)

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ActivateNextFragment()).commitNow()
        assertEquals(R.id.ContainerPrimaryFragment, nav.currentDestination?.id)
        assertEquals(null, nav.previousBackStackEntry)
    }
}
