package de.garmerex.phototan.deactivationconfirmation.ui

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.ChallengeState
import app.ui.CheckInfoViewModel
import app.ui.ContentRepository3
import app.ui.HeadlineBinding
import app.ui.KoinModules6
import app.ui.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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

// The deactivation confirmation inflates fragmentcompose_headline through the binder mapper, binds its view
// model (from the app's module list), and the close button runs the availability check, which leads to the main menu.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeactivationConfirmationFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun bindsItsViewModelAndTheCloseButtonLeadsToTheMainMenu() {
        // The confirmation on the app's module list (only the CMS stands in) in a graph at its start destination.
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                    override val decommissionContents get() = error("none")
                    override val newsContents get() = error("none")
                    override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                    override fun fetchContents(
                        securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                        cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                    ) = listOf(ChallengeState(null, 0, "remove " + cacheControlHeaders.single().second, emptyList()))
                    override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                    override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
                }
            } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        Navigation.setViewNavController(activity.findViewById<android.view.View>(android.R.id.content)!!, nav)
        val fragment = DeactivationConfirmationFragment().apply { arguments = bundleOf("accountNumber" to "12345678") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = fragment.binding as HeadlineBinding
        assertSame(fragment.viewModel, binding.viewModel)
        assertEquals("remove 12345678", (binding.viewModel as CheckInfoViewModel).uiState.value.state.header)
        shadowOf(Looper.getMainLooper()).idle()
        // Opening the screen runs no availability check: it stays at the start until the close button is pressed.
        assertEquals(nav.graph.startDestinationId, nav.currentDestination?.id)

        binding.closeButton.performClick()
        // No activated account is stored: the availability check (answering off the main thread) leads to the main menu.
        val main = nav.graph.getAction(R.id.action_global_mainMenuFragment)!!.destinationId
        repeat(300) { if (nav.currentDestination?.id != main) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(main, nav.currentDestination?.id)
    }
}
