package de.garmerex.phototan.orderactivationletter.error.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.KoinModules6
import app.ui.OrderActivationLetterErrorFragmentArgs
import de.garmerex.phototan.infrastructure.common.provider.Provider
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// On the app's modules, the letter order error screen (ConfirmViewModel2 from ScopedProviderFactory with the
// screen's args) shows the CMS texts, and its first button closes the error through the view model's messages.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderActivationLetterErrorFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val cms = object : ContentRepository3 {
        override val decommissionContents get() = error("none")
        override val newsContents get() = error("none")
        override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
        override fun fetchContents(
            securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
            cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
        ) = listOf(ChallengeState(null, 0, "letter error", emptyList()))
        override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
        override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun showErrorScreen(): OrderActivationLetterErrorFragment {
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val fragment = OrderActivationLetterErrorFragment().apply {
            arguments = OrderActivationLetterErrorFragmentArgs("owner").toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), NavHostController(activity))
        return fragment
    }

    @Test
    fun showsErrorAndClosesIt() {
        val fragment = showErrorScreen()

        compose.onAllNodesWithText("letter error")[0].assertIsDisplayed()
        compose.onAllNodes(hasClickAction())[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Unit, fragment.viewModel.messages.value)
    }

    // The layout's binding (TanDialogBinding, SettingsBinding's one implementation) shows the view model's
    // error code and closes the error from the close button.
    @Test
    fun closeButtonClosesTheErrorAndTheCodeIsShown() {
        val fragment = showErrorScreen()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(fragment.viewModel.label, fragment.binding.errorCode.text.toString())
        fragment.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Unit, fragment.viewModel.messages.value)
    }
}
