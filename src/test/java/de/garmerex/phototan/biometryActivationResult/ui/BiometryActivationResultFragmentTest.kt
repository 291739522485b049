package de.garmerex.phototan.biometryActivationResult.ui

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.BiometryActivationResultArgs
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.KoinModules6
import app.ui.PageHeaderBinding2
import app.ui.PhotoTanPurpose
import app.ui.PurposeType
import app.ui.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config

// The biometry result screen: it binds its result page through the binder mapper, a login's result leads on to the
// post-login direction (the login screen), a transaction's to the main screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometryActivationResultFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(type: PurposeType): Pair<BiometryActivationResultFragment, NavHostController> {
        val cms = EmptyCms(false)
        // The view model and its error mapper come from the app's module list; the CMS provider stands in (see
        // PhotoTanErrorMapperKoinTest: the built one recurses on its hidden qualifier).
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
        }
        val fragment = BiometryActivationResultFragment().apply {
            arguments = BiometryActivationResultArgs(PhotoTanPurpose(type), PostLoginData("4711")).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        return fragment to nav
    }

    @Test
    fun loginResultLeadsOnToPostLoginDirection() {
        val (fragment, nav) = open(PurposeType.LOGIN)
        assertEquals(fragment.viewModel, (fragment.binding as PageHeaderBinding2).viewModel)
        assertEquals(false, fragment.viewModel.state.value?.enabled)

        fragment.dismiss()
        assertEquals(R.id.LoginFragment, nav.currentDestination?.id)
    }

    @Test
    fun transactionResultLeadsToMainScreen() {
        val (fragment, nav) = open(PurposeType.TRANSACTION)
        assertEquals(true, fragment.viewModel.state.value?.enabled)

        fragment.dismiss()
        assertEquals(R.id.MainFragment, nav.currentDestination?.id)
    }

    @Test
    fun theOutlinedButtonIsEdgedInTheAccentColour() {
        // The second (outlined) button's border is the theme's accent, ThemeColors.accentColor: under its long seed
        // (LayerMask, SecureRandomSource3) that is 0xFF77ABA0, the brand colour the CoCo palettes write as a literal.
        isDebugInspectorInfoEnabled = true
        try {
            open(PurposeType.TRANSACTION)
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
