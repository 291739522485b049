package de.garmerex.phototan.main.ui

import org.koin.core.context.loadKoinModules
import org.koin.android.ext.koin.androidContext
import app.ui.Recorder
import app.ui.KoinModules6
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.ActionOnlyNavDirections
import app.ui.ContentRepository3
import app.ui.DefaultSentinel
import app.ui.R
import common.FragmentMainBinding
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

// The overview screen (view model from the app's registration) binds its layout, follows the navigation its view
// model posts and marks it consumed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun followsPostedNavigationAndConsumesIt() {
        // The view model from the app's module list, as the program joins it (no CMS here)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS here") } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        val fragment = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        assertEquals(fragment.viewModel, (fragment.binding as FragmentMainBinding).viewModel)

        fragment.viewModel.navigationDirections.postData(ActionOnlyNavDirections(R.id.action_legal))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.LegalFragment, nav.currentDestination?.id)
        assertEquals(DefaultSentinel, fragment.viewModel.navigationDirections.value?.state)
    }
}
