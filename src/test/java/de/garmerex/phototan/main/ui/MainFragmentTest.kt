/*
 * Robolectric test for the overview fragment: Koin gets DataModuleHolder3's module and
 * FeatureModuleAgent's declarations, plus a content provider and error mapper that throw on use.
 * The fragment is attached to a FragmentActivity with a NavHostController whose navigators only
 * record destinations. After checking that the binding holds the fragment's view model, the test
 * posts directions on navigationDirections and expects the controller on the legal screen and the
 * value's state as DefaultSentinel.
 */
package de.garmerex.phototan.main.ui

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.ActionOnlyNavDirections
import app.ui.ContentRepository3
import app.ui.DefaultSentinel
import app.ui.DataModuleHolder3
import app.ui.FeatureModuleAgent
import app.ui.PhotoTanErrorMapper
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

    /**
     * Navigator that only records destinations, so the controller tracks the back stack without
     * real fragments.
     */
    private class Recorder : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("fragment")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun followsPostedNavigationAndConsumesIt() {
        startKoin {
            modules(DataModuleHolder3.module, module {
                FeatureModuleAgent.declareFeatureModules(this)
                single<Provider<ContentRepository3>> {
                    object : Provider<ContentRepository3> {
                        /**
                         * Throws on any CMS request, so the screen has to come up and navigate
                         * without content.
                         */
                        override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS here")
                    }
                }
                factory<PhotoTanErrorMapper> {
                    object : PhotoTanErrorMapper {
                        override fun mapError(name: String) = error(name)
                        override fun mapOrDefault(text: String) = error(text)
                    }
                }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            // The controller stays on the graph's start destination; action_legal must be
            // reachable from there or be global, or navigate throws.
            setGraph(R.navigation.nav_graph)
        }
        val fragment = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Attached after commitNow, because requireView needs the created view; the posted
        // directions are only sent later, once the controller is in place.
        Navigation.setViewNavController(fragment.requireView(), nav)
        // One instance in the fragment and its binding, so the data-bound views use the view model
        // the test drives.
        assertEquals(fragment.viewModel, (fragment.binding as FragmentMainBinding).viewModel)

        // Directions are posted, and the main-looper idle lets the fragment's observer act before
        // the assertions.
        fragment.viewModel.navigationDirections.postData(ActionOnlyNavDirections(R.id.action_legal))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.LegalFragment, nav.currentDestination?.id)
        // The state reading DefaultSentinel is how the test sees the posting consumed rather than
        // left pending.
        assertEquals(DefaultSentinel, fragment.viewModel.navigationDirections.value?.state)
    }
}
