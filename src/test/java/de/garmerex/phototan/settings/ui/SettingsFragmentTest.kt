package de.garmerex.phototan.settings.ui

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.fragment.findNavController
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.openInContainer
import app.ui.PreferenceStore
import app.ui.R
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.koin.dsl.module
import app.ui.TokenStore
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.error.InstanceCreationException
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The settings screen in the container stores a switch's flag in the preferences and opens the theme selection
// from its entry (the screen's CMS texts are hidden, so nodes are found by their actions).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    private val plain = Proxy.newProxyInstance(TokenStore::class.java.classLoader, arrayOf(TokenStore::class.java)) { _, m, a ->
        if (m.name == "readValue" || m.name == "readSecret") a[0] else null
    } as TokenStore

    @Test
    fun switchStoresFlagAndEntryOpensThemeSelection() {
        // The view model and its preference store from the built modules, as the program joins them, in the container;
        // the secure store's cipher (KeyStoreCipher) stops on its hidden transformation: a plain one stands in
        val (_, screen) = openInContainer(EmptyCms(), R.id.action_settings, null, module { single<TokenStore> { plain } })
        val fragment = screen as SettingsFragment
        val viewModel = fragment.viewModel

        compose.onAllNodes(isToggleable()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(viewModel.getState().value.isSecure)
        assertTrue(GlobalContext.get().get<PreferenceStore>().getBoolean(viewModel.getFlagKey()).get())

        // the container's hidden bottom tabs are clickable too (and selectable)
        compose.onAllNodes(hasClickAction() and !isToggleable() and !isSelectable()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // the theme selection opens; its view model stops on the hidden class name in ThemeSettings.isReady
        val stop = assertThrows(InstanceCreationException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(stop.cause is ClassNotFoundException)
        assertEquals(R.id.ThemeSelectionFragment, fragment.findNavController().currentDestination?.id)
    }

    // A CMS that answers every key: the banner, both switches (title and subtitle) and the three entries show its text
    @Test
    fun textsComeFromTheCms() {
        val cms = object : ContentRepository3 by EmptyCms() {
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = listOf(ChallengeState(null, 0, "Setting", emptyList()))
        }
        openInContainer(cms, R.id.action_settings, null, module { single<TokenStore> { plain } })

        // (the container's bottom tabs take CMS texts too; they are selectable)
        compose.onAllNodes(hasText("Setting") and !isSelectable()).assertCountEquals(6)
    }
}
