/*
 * Drives the second digital activation guide in Robolectric. Koin is started with a
 * PhotoTanViewModel factory whose activation navigator records the slug it is asked for and
 * answers with the action_fast directions. The fragment, given its arguments, is added to a bare
 * FragmentActivity and wired to a NavHostController that already sits on the guide's destination.
 * Clicking the one clickable Compose node must reach the navigator with the origin argument and
 * leave the controller on the login destination. Every navigator registered is a Recorder, so
 * moving along the graph only changes the back stack and shows nothing.
 */
package de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.ui.ActivationGuideNavigator
import app.ui.AvailabilityChecker
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.PhotoTanErrorMapper
import app.ui.PhotoTanViewModel
import app.ui.R
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The guide, opened in the graph with its arguments, leads by its button to where the activation navigator points.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecondDigitalActivationGuideFragmentTest {

    /**
     * The empty rule hosts no content of its own; it finds the composition the fragment sets up in
     * the Robolectric activity, so the activity must exist before any onNode call.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Creates plain destinations and keeps the base navigate behaviour. It is registered under
     * both the fragment and dialog names so the graph can be inflated and the back stack can move
     * without any fragment transaction.
     */
    private class Recorder : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("fragment")
    }

    @After
    fun tearDown() {
        // Koin keeps one global context; stopping it after each test lets the next test's
        // startKoin succeed instead of failing on an already started context.
        stopKoin()
    }

    @Test
    fun confirmLeadsToTheNavigatorsDestination() {
        // Written by the navigator when the view model asks for guide directions; it stays null if
        // the click never reaches the navigator, and then the first assertion fails.
        var asked: String? = null
        startKoin {
            modules(module {
                // params.get() hands the first parameter given at resolution time to the view
                // model as its third constructor argument.
                viewModel { params ->
                    PhotoTanViewModel(object : Provider<ContentRepository3> {
                        override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                            override val decommissionContents = emptyList<DecommissionContent>()
                            override val newsContents = emptyList<NewsContent>()
                            override fun fetchContentMap(appComponentTag: String, contentTag: String) =
                                emptyMap<String, List<ChallengeState>>()
                            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
                            override fun isAvailable(appComponentTag: String, contentTag: String) = true
                            override fun hasAccess(appComponentTag: String, contentTag: String) = true
                        }
                    }, object : PhotoTanErrorMapper {
                        // Both mapping methods throw with their input, so any error path taken by
                        // the view model fails the test instead of producing a message.
                        override fun mapError(name: String) = error(name)
                        override fun mapOrDefault(text: String) = error(text)
                    }, params.get(), object : AvailabilityChecker {
                        // Availability is always reported as true, at once.
                        override fun checkAvailability() = Single.just(true)
                    }, object : ActivationGuideNavigator {
                        override fun toActivationGuide(articleSlug: String, viewType: Boolean, letterId: Boolean): NavDirections {
                            asked = articleSlug
                            // Whatever the slug, the answer is action_fast; the final assertion
                            // expects it to end on LoginFragment when resolved from the guide's
                            // destination.
                            return ActionOnlyNavDirections(R.id.action_fast)
                        }
                        override fun dispatch(code: Int, vararg args: Any?): Any? = null
                    })
                }
            })
        }
        // setup() moves the activity through create, start and resume, so the fragment below is
        // committed into a resumed host.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            // Inflating the graph pushes its start destination; navigating to the guide then makes
            // it the current destination from which action_fast is resolved.
            setGraph(R.navigation.nav_graph)
            navigate(R.id.secondDigitalActivationGuideFragment)
        }
        // Arguments are set before the commit so they are present when the fragment is created;
        // origin is the value the navigator must receive as its slug.
        val fragment = SecondDigitalActivationGuideFragment().apply { arguments = bundleOf("origin" to "letter", "target" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The controller is attached only after commitNow, because requireView fails until the
        // view exists; lookups from the fragment's view can then find this controller.
        Navigation.setViewNavController(fragment.requireView(), nav)

        // onNode demands exactly one clickable node; a second clickable element on the screen
        // would make this lookup fail.
        compose.onNode(hasClickAction()).performClick()
        // Idling the main looper runs work posted by the click, such as the navigation, before the
        // assertions read the results.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("letter", asked)
        assertEquals(R.id.LoginFragment, nav.currentDestination?.id)
    }
}
