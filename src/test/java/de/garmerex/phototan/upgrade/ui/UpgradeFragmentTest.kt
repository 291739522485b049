package de.garmerex.phototan.upgrade.ui

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.ui.Recorder
import app.ui.ActivationWizard
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.R
import app.ui.EmptyCms
import app.ui.awaitScreen
import app.ui.openInContainer
import android.os.Looper
import de.garmerex.phototan.main.ui.MainFragment
import org.robolectric.Shadows.shadowOf
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.util.ui.view.processbar.ProcessBarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.android.ext.koin.androidContext
import androidx.test.core.app.ApplicationProvider
import app.ui.KoinModules6
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The upgrade step of the activation wizard: its process bar shows the wizard's start button with its CMS text,
// and the button leads on to the next step; in the container it reaches the main screen, from which back leaves the app.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startButtonLeadsOnToNextStep() {
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = listOf(ChallengeState(null, 0, "Start", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = false
            override fun hasAccess(appComponentTag: String, contentTag: String) = false
        }
        // The view model from the built modules, as the program joins it (only the CMS stands in)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
        })
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
            navigate(R.id.UpgradeFragment)
        }
        Navigation.setViewNavController(activity.findViewById<android.view.View>(android.R.id.content)!!, nav)

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UpgradeFragment()).commitNow()
        val bar = activity.findViewById<ProcessBarView>(ActivationWizard.PROCESS_BAR_ID)!!
        val start = bar.findViewById<TextView>(R.id.process_bar_view_start_view)!!
        assertEquals("Start", start.text.toString())
        assertEquals(2, bar.binding.rootLayout.childCount)

        start.performClick()
        assertEquals(R.id.ActivateNextFragment, nav.currentDestination?.id)
    }

    /** In the container the wizard leads on to the main screen as the root: back then leaves the app. */
    @Test
    fun backFromTheMainScreenAfterTheUpgradeEndsTheActivity() {
        val (container, _) = openInContainer(EmptyCms(false), R.id.UpgradeFragment)
        container.findViewById<TextView>(R.id.process_bar_view_start_view)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(container.awaitScreen(R.id.ContainerPrimaryFragment) is MainFragment)
        container.onBackPressedDispatcher.onBackPressed()
        assertTrue(container.isFinishing)
    }
}
