package de.garmerex.phototan.pinreset.newpin.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.AuthService
import app.ui.ChallengeState
import app.ui.DEBOUNCE_MILLIS
import app.ui.ContentRepository3
import app.ui.KoinModules6
import app.ui.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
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

// PIN reset, new-PIN step, on the app's modules (AuthService from the test): the screen's view model takes the new
// PIN twice, stores it through AuthService.updatePin with the old PIN from the arguments and the screen moves on to
// the success screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewPinFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val updates = mutableListOf<Pair<String, String>>()

    private val authService = object : AuthService {
        override fun updatePin(oldPin: String, newPin: String) = Completable.fromAction { updates += oldPin to newPin }
        override fun activate(token: String, stateData: String) = error(token)
        override fun loadCredentials(stateData: String) = error(stateData)
        override fun deactivate(stateData: String) = error(stateData)
        override fun dispatch(selector: Int, vararg args: Any?) = error(selector)
        override fun isActivated(stateData: String) = error(stateData)
        override fun signChallenge(stateData: String, challenge: String) = error(stateData)
        override fun fetchChallenge(deviceId: String) = error(deviceId)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun launch(authService: AuthService): Pair<NewPinFragment, NavHostController> {
        val provider = object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                override val decommissionContents get() = error("none")
                override val newsContents get() = error("none")
                override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                override fun fetchContents(
                    securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                    cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                ) = listOf(ChallengeState(null, 0, runtimeHashChecker, emptyList()))
                override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
            }
        }
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        // the app's modules; AuthService comes from the test: its definition stops on the hidden HTTP provider qualifier
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { provider }
            single<AuthService> { authService }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        Navigation.setViewNavController(activity.findViewById<android.view.View>(android.R.id.content)!!, nav)
        val fragment = NewPinFragment().apply { arguments = bundleOf(NewPinFragment.ARG_OLD_PIN to "12345678") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment to nav
    }

    @Test
    fun typingBothPinFieldsOnTheScreenReachesTheViewModel() {
        val (fragment, _) = launch(authService)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("87654321")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("87654320")
        compose.mainClock.advanceTimeBy(DEBOUNCE_MILLIS * 2)

        val state = fragment.viewModel.state.value
        assertEquals("87654321" to "87654320", state.primaryName to state.secondaryName)
    }

    @Test
    fun theRepeatedNewPinIsStoredAndTheSuccessScreenFollows() {
        val (fragment, nav) = launch(authService)
        val viewModel = fragment.newPinViewModel
        viewModel.setTan("87654321")
        viewModel.setHint("87654320")
        viewModel.submit()
        assertEquals(emptyList<Pair<String, String>>(), updates)

        viewModel.setHint("87654321")
        viewModel.submit()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("12345678" to "87654321"), updates)
        assertEquals(R.id.PinResetSuccessFragment, nav.currentDestination?.id)
    }

    @Test
    fun aFailedUpdateShowsTheMappedErrorAndStaysOnTheScreen() {
        val (fragment, nav) = launch(object : AuthService by authService {
            override fun updatePin(oldPin: String, newPin: String) = Completable.error(IllegalStateException("backend down"))
        })
        val start = nav.currentDestination?.id
        val viewModel = fragment.viewModel
        viewModel.setTan("87654321")
        viewModel.setHint("87654321")
        viewModel.submit()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("backend down", viewModel.messageLiveData().value)
        assertEquals(false, viewModel.state.value.enabled)
        assertEquals(start, nav.currentDestination?.id)
    }

    @Test
    fun backOpensTheAbortSheet() {
        val (fragment, nav) = launch(authService)
        fragment.newPinViewModel.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.AbortBottomSheetFragment, nav.currentDestination?.id)
    }
}
