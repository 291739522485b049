package de.garmerex.phototan.settings.ui

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.ui.EmptyCms
import app.ui.KoinModules6
import app.ui.PreferenceStore
import app.ui.R
import app.ui.Recorder
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import org.robolectric.Shadows.shadowOf
import app.ui.ContentRepository3
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.dsl.module
import app.ui.TokenStore
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 21: the settings screen stores a switch's flag in the preferences and opens the theme selection from its entry
// (the screen's CMS texts are hidden, so nodes are found by their actions).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun switchStoresFlagAndEntryOpensThemeSelection() {
        val cms = EmptyCms()
        val plain = Proxy.newProxyInstance(TokenStore::class.java.classLoader, arrayOf(TokenStore::class.java)) { _, m, a ->
            if (m.name == "readValue" || m.name == "readSecret") a[0] else null
        } as TokenStore
        // The view model and its preference store from the built modules, as the program joins them
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            // The secure store's cipher (KeyStoreCipher) stops on its hidden transformation: a plain one stands in
            single<TokenStore> { plain }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        Navigation.setViewNavController(fragment.requireView(), nav)
        val viewModel = fragment.viewModel

        compose.onAllNodes(isToggleable()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(viewModel.getState().value.isSecure)
        assertTrue(GlobalContext.get().get<PreferenceStore>().getBoolean(viewModel.getFlagKey()).get())

        compose.onAllNodes(hasClickAction() and !isToggleable()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.ThemeSelectionFragment, nav.currentDestination?.id)
    }
}
