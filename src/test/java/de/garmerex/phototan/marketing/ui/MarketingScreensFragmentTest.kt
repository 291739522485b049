package de.garmerex.phototan.marketing.ui

import org.koin.core.context.loadKoinModules
import org.koin.android.ext.koin.androidContext
import app.ui.Recorder
import app.ui.KoinModules6
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.ui.AccountScreen
import app.ui.AccountWrapper
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.IntroScreenRequest
import app.ui.MarketingScreensFragmentArgs
import app.ui.ObservableState
import app.ui.R
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.subjects.BehaviorSubject
import obbezo.IntroArgs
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Marketing: the sheet gets its view model from KoinModuleHolder's definition, shows the consent title the
// stored request gives, and accepting leads to the intro screen through the app's graph (destinations only recorded).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketingScreensFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** In a phone's window the sheet's primary button takes a tap. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun showsConsentTitleAndAcceptingLeadsToTheIntro() {
        val cms = object : ContentRepository3 {
            override val decommissionContents get() = error("none")
            override val newsContents get() = error("none")
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
            override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
            override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
        }
        val request = object : ObservableState<IntroScreenRequest?> {
            override fun getSubject() = BehaviorSubject.create<IntroScreenRequest?>()
            override fun isActive() = true
            override fun clear() = Unit
            override fun get(): IntroScreenRequest? = IntroScreenRequest.DEFAULT
            override fun set(value: IntroScreenRequest?) = Unit
        }
        // The view model from the app's module list, as the program joins it; the CMS and the stored request stand in
        // (the request is asked for without a qualifier, the key the preferences under hidden qualifiers share)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            single<ObservableState<IntroScreenRequest?>> { request }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MarketingScreensFragment().apply {
            arguments = MarketingScreensFragmentArgs(AccountScreen(OneSpanAccount(loginNumber = "4711"))).toBundle()
        }
        fragment.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        Navigation.setViewNavController(fragment.requireView(), nav)

        compose.onNodeWithText("Marketing consent given").assertExists()

        compose.onNodeWithTag("primary_StandardButton").performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.IntroFragment, nav.currentDestination?.id)
        // The intro screen reads the account's screen type from its arguments (IntroFragment's navArgs)
        assertEquals(AccountWrapper(OneSpanAccount(loginNumber = "4711")), IntroArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).args)
    }
}
