package de.garmerex.phototan.pinreset.success.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.KoinModules6
import app.ui.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

// PIN reset, success step, on the app's modules: the screen shows the view model's page (CMS texts) and its button goes home to the main screen as the back stack's root.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinResetSuccessFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theSuccessPageIsShownAndItsButtonGoesToTheMainScreen() {
        val provider = object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                override val decommissionContents get() = error("none")
                override val newsContents get() = error("none")
                override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                override fun fetchContents(
                    securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                    cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                ) = listOf(ChallengeState(null, 0, "PIN changed", emptyList()))
                override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
            }
        }
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { provider }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
            navigate(R.id.PinResetSuccessFragment)
        }
        Navigation.setViewNavController(activity.findViewById<android.view.View>(android.R.id.content)!!, nav)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PinResetSuccessFragment()).commitNow()

        // headline, subline and button all carry the CMS text
        compose.onAllNodesWithText("PIN changed").assertCountEquals(3)
        compose.onAllNodesWithText("PIN changed")[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.ContainerPrimaryFragment, nav.currentDestination?.id)
        assertNull(nav.previousBackStackEntry)
    }
}
