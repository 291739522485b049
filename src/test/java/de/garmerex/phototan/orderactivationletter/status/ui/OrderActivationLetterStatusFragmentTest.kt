package de.garmerex.phototan.orderactivationletter.status.ui

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.AvailabilityChecker
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.KoinModules6
import app.ui.OrderActivationLetterErrorFragmentArgs
import app.ui.R
import app.ui.launchContainer
import app.ui.openInContainer
import app.ui.storedAccounts
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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

// On the app's modules, the letter status screen shows the CMS notice and its button runs the availability
// check (whether an activated account is stored), whose answer the view model hands on as its navigation event.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderActivationLetterStatusFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    @Test
    fun showsNoticeAndChecksStatus() {
        val cms = object : ContentRepository3 {
            override val decommissionContents get() = error("none")
            override val newsContents get() = error("none")
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
            override fun fetchContents(
                securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
            ) = listOf(ChallengeState(null, 0, "letter pending", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
            override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
        }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val fragment = OrderActivationLetterStatusFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), NavHostController(activity))

        compose.onAllNodesWithText("letter pending")[0].assertIsDisplayed()
        compose.onNode(hasClickAction()).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Unit, fragment.viewModel.navigationEvents.value)
    }

    // A status check that fails (the account store can't be read) shows the error's CMS text in the notice
    @Test
    fun aFailedCheckShowsItsErrorInTheNotice() {
        val errorTexts = object : EmptyCms() {
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                if (forceUpdate) listOf(ChallengeState(null, 0, "Check failed", emptyList())) else emptyList()
        }
        openInContainer(errorTexts, R.id.OrderActivationLetterStatusFragment, null, module {
            factory<AvailabilityChecker> { object : AvailabilityChecker { override fun checkAvailability() = Single.error<Boolean>(IOException("unreadable")) } }
        })
        compose.onNode(hasClickAction() and !isSelectable()).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText("Check failed").assertIsDisplayed()
    }

    // In the container, the login that enters the letter flow under the status screen: the status check's event and the
    // error screen's close pop back to it (its view then stops on its runtime protection's hidden name).
    @Test
    fun closeOnTheStatusAndTheErrorScreenLeavesTheLetterFlow() {
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        val container = launchContainer(EmptyCms(), storedAccounts())
        val nav = (container.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment).navController
        nav.navigate(R.id.LoginFragment)
        nav.navigate(R.id.OrderActivationLetterStatusFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertThrows(ClassNotFoundException::class.java) {
            compose.onNode(hasClickAction() and !isSelectable()).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(R.id.LoginFragment, nav.currentDestination?.id)

        nav.navigate(R.id.OrderActivationLetterErrorFragment, OrderActivationLetterErrorFragmentArgs("owner").toBundle())
        shadowOf(Looper.getMainLooper()).idle()
        assertThrows(ClassNotFoundException::class.java) {
            container.findViewById<View>(R.id.closeButton)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(R.id.LoginFragment, nav.currentDestination?.id)
    }
}
