package de.garmerex.phototan.fingerprintrequest.ui

import org.koin.core.context.loadKoinModules
import org.koin.android.ext.koin.androidContext
import app.ui.Recorder
import app.ui.KoinModules6
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.ui.ChallengeState
import app.ui.ContentBinding3
import app.ui.ContentRepository3
import app.ui.FingerprintRetryAction
import app.ui.PushTanFragmentArgs
import app.ui.R
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper

// The fingerprint request screen: its confirm button shows the androidx biometric prompt (Robolectric's shadow of
// the framework prompt); a successful authentication leads on to the challenge's push TAN details. Its cancel button
// is the outlined style.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FingerprintRequestFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
        ShadowBiometricPrompt.reset()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun open(): Pair<FingerprintRequestFragment, NavHostController> {
        // The CMS stands in and answers every key with a text (the prompt's title and cancel text come from it).
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = listOf(ChallengeState(null, 0, "text", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = false
            override fun hasAccess(appComponentTag: String, contentTag: String) = false
        }
        // The view model from the app's module list, as the program joins it (only the CMS stands in)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms
            } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        val fragment = FingerprintRequestFragment().apply {
            arguments = PushTanFragmentArgs("user", PushTanChallenge(loginNumber = "4711")).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        return fragment to nav
    }

    @Test
    fun promptSuccessLeadsToPushTanDetails() {
        val (fragment, nav) = open()
        assertEquals(fragment.viewModel, (fragment.binding as ContentBinding3).viewModel)

        FingerprintRetryAction(fragment).invoke()
        ShadowLooper.idleMainLooper()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.TransactionPushTanDetailsFragment, nav.currentDestination?.id)
        assertEquals("4711", nav.currentBackStackEntry?.arguments?.getParcelable<PushTanChallenge>("challenge")?.loginNumber)
    }

    @Test
    fun theOutlinedButtonIsEdgedInTheAccentColour() {
        // The cancel (outlined) button's border is the theme's accent, ThemeColors.accentColor: under its long seed
        // (LayerMask, SecureRandomSource3) that is 0xFF77ABA0, the brand colour the CoCo palettes write as a literal.
        isDebugInspectorInfoEnabled = true
        try {
            open()
            val borders = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().flatMap { node ->
                node.layoutInfo.getModifierInfo().map { it.modifier }.filterIsInstance<InspectableValue>()
                    .filter { it.nameFallback == "border" }
                    .map { value -> value.inspectableElements.first { it.name == "color" }.value }
            }
            assertEquals(listOf<Any?>(Color(0xFF77ABA0)), borders)
        } finally {
            isDebugInspectorInfoEnabled = false
        }
    }
}
