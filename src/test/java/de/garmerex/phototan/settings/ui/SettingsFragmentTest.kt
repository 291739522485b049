/*
 * Checks the settings fragment with a SettingsViewModel built on the application's default
 * SharedPreferences. Toggling the first switch must set isSecure in the view state and store true
 * under the view model's flag key. Clicking the first clickable node that is not a toggle must set
 * a navigation whose action id is the theme selection. The TokenStore is a reflection proxy that
 * hands values through unchanged, Koin returns the one view model for ActivationViewModel5, and
 * nodes are clicked through their OnClick semantics action.
 */
package de.garmerex.phototan.settings.ui

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.ui.ActivationViewModel5
import app.ui.ContentRepository3
import app.ui.PhotoTanErrorMapper
import app.ui.PreferenceStore
import app.ui.R
import app.ui.SettingsViewModel
import app.ui.TokenStore
import de.garmerex.phototan.infrastructure.common.provider.Provider
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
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
        // The handler returns the first argument of readValue and readSecret calls unchanged, so
        // stored values are read back as written, and returns null for every other method.
        val plain = Proxy.newProxyInstance(TokenStore::class.java.classLoader, arrayOf(TokenStore::class.java)) { _, m, a ->
            if (m.name == "readValue" || m.name == "readSecret") a[0] else null
        } as TokenStore
        // These preferences back both the view model's store and the second store built for the
        // check below.
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        val viewModel = SettingsViewModel(object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS")
        }, object : PhotoTanErrorMapper {
            override fun mapError(name: String) = error(name)
            override fun mapOrDefault(text: String) = error(text)
        }, PreferenceStore(prefs, plain))
        // A factory normally builds per lookup, but this lambda returns the one prepared instance,
        // so the fragment and the test share it.
        startKoin { modules(module { factory<ActivationViewModel5> { viewModel } }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commitNow()

        // performSemanticsAction calls the node's OnClick directly, without a touch gesture or a
        // check of its position.
        compose.onAllNodes(isToggleable()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(viewModel.getState().value.isSecure)
        // A new PreferenceStore over the same preferences reads the flag back, so this check goes
        // through the stored preferences rather than the view state.
        assertTrue(PreferenceStore(prefs, plain).getBoolean(viewModel.getFlagKey()).get())

        // Toggleable nodes are excluded, so the first match is a clickable entry other than the
        // switch.
        compose.onAllNodes(hasClickAction() and !isToggleable()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // The action id sits two wrapper levels deep, and a null at any level makes the comparison
        // fail.
        assertEquals(R.id.ThemeSelectionFragment, viewModel.navigationDirections.value?.value?.actionId)
    }
}
