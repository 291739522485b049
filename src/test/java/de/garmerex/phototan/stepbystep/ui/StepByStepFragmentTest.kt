/*
 * Checks the step-by-step fragment with a CMS repository that returns two pages. The first page's
 * text shows, a click on the second clickable node shows the second page, and a second such click
 * finishes the activity. Koin gets AppModule5.module plus a module with the CMS provider,
 * proxy-built AccountSelectService and OneSpanAccountRepository objects, and a LocaleResolver over
 * a proxy state. A NavHostController without a graph is set on the fragment's view.
 */
package de.garmerex.phototan.stepbystep.ui

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.ui.AccountSelectService
import app.ui.AppModule5
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.LocaleResolver
import app.ui.ObservableState
import app.ui.OneSpanAccountRepository
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import java.lang.reflect.Proxy
import org.junit.After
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

// Job 3: the step-by-step guide shows its pages one after another; the last page's button leaves the guide.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepByStepFragmentTest {

    /**
     * Created without content, so the rule works on the Compose content the fragment puts into the
     * activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        // Koin keeps one global context and startKoin throws while one is running, so it is
        // stopped after each test.
        stopKoin()
    }

    /**
     * Builds a reflection proxy of interface T whose every method returns null; reified T makes
     * T::class.java readable at the call site, and Proxy accepts only interfaces.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun continueStepsThroughThePagesAndFinishes() {
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            // The two pages come in order, Step one then Step two; their texts are what the
            // assertions look for.
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                listOf(ChallengeState(null, 0, "Step one", emptyList()), ChallengeState(null, 0, "Step two", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        startKoin {
            // AppModule5.module supplies the remaining definitions; the second module adds the CMS
            // provider and the proxied interfaces.
            modules(AppModule5.module, module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
                single { nothing<AccountSelectService>() }
                single { nothing<OneSpanAccountRepository>() }
                // Every read of the state given to LocaleResolver returns null.
                single { LocaleResolver(nothing<ObservableState<String>>()) }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The argument bundle holds false under the key args.
        val fragment = StepByStepFragment().apply { arguments = bundleOf("args" to false) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // This controller has no graph; it is only placed on the fragment's root view so a
        // navigation lookup from inside the fragment finds one.
        Navigation.setViewNavController(fragment.requireView(), NavHostController(activity))

        compose.onNodeWithText("Step one").assertIsDisplayed()
        // Index 1 picks the second clickable node in the semantics tree, so another clickable node
        // placed before the button would shift it.
        compose.onAllNodes(hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Step two").assertIsDisplayed()
        // After the page change the same position holds the last page's button, and its click is
        // expected to finish the activity.
        compose.onAllNodes(hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)

        assertTrue(activity.isFinishing)
    }
}
