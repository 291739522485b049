/*
 * Drives the in-app rating feedback screen through a PhotoTanViewModel3 that Koin builds from four
 * local stubs, and captures the instance. The stubs are a CMS, an error mapper that throws, a
 * TanRequestApi that records its amount argument, and a StateListener that records every item
 * change. The order of steps matters. Commit the fragment and check the stored changes, type into
 * the field and check the counter, then call sendTan before and after setMessage. Last,
 * dispatchRefresh must lead back to MainFragment.
 */
package de.garmerex.phototan.inAppRatingFeedback.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.ItemModel
import app.ui.PhotoTanErrorMapper
import app.ui.PhotoTanViewModel3
import app.ui.R
import app.ui.StateListener
import app.ui.TanRequestApi
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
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

// Job 24: the in-app rating feedback screen stores both prompt times when shown, takes free text, sends it, and closes home.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppRatingFeedbackFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private class Recorder : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("fragment")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun sendsTypedFeedbackAndStoresPromptTimes() {
        // Every fetch yields one entry with the text "Feedback", which forms the start of the
        // counter text checked below.
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                listOf(ChallengeState(null, 0, "Feedback", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        // Holds the amount argument of each requestTan whose Completable is actually subscribed.
        val sent = mutableListOf<String>()
        // Records each onItemChanged call in order, so the list equality check pins both the order
        // and the number of calls.
        val stored = mutableListOf<Pair<ItemModel, Boolean>>()
        lateinit var viewModel: PhotoTanViewModel3
        startKoin {
            modules(module {
                viewModel {
                    PhotoTanViewModel3(object : Provider<ContentRepository3> {
                        override fun get(vararg extraArgs: Any): ContentRepository3 = cms
                    }, object : PhotoTanErrorMapper {
                        override fun mapError(name: String) = error(name)
                        override fun mapOrDefault(text: String) = error(text)
                    }, object : TanRequestApi {
                        override fun requestTan(sessionId: String, page: String, amount: String, customerInput: Boolean) =
                            Completable.fromAction { sent += amount }
                    }, object : StateListener {
                        override fun onItemChanged(item: ItemModel, isVisible: Boolean) {
                            stored += item to isVisible
                        }
                    }).also { viewModel = it }
                }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
            // Moving to the feedback destination first makes the final return home start from this
            // screen.
            navigate(R.id.InAppRatingFeedbackFragment)
        }
        // Committed without arguments.
        val fragment = InAppRatingFeedbackFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        // Checked right after commitNow, so both calls must happen while the fragment is created,
        // before any input: ACTIVITY hidden first, then CONFIG shown.
        assertEquals(listOf(ItemModel.ACTIVITY to false, ItemModel.CONFIG to true), stored)

        // Typing fills the view model's input; the counter shows the characters left of 800.
        compose.onNode(hasSetTextAction()).performTextInput("Great app")
        // "Great app" has 9 characters, so the remainder is 800 − 9 = 791, and exactly one node
        // must carry the CMS header, 791 and 800 in that text.
        compose.onAllNodesWithText("Feedback791800").assertCountEquals(1)

        // Nothing is sent until the input has enabled sending.
        viewModel.sendTan()
        // Copies the text typed at the field into the view model's message by reading
        // state.value.input.value.
        viewModel.setMessage(viewModel.state.value.input.value)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.sendTan()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one entry is expected, so only one of the two sendTan calls may reach
        // requestTan.
        assertEquals(listOf("Great app"), sent)

        viewModel.dispatchRefresh()
        // Lets navigation work posted by dispatchRefresh run before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.MainFragment, nav.currentDestination?.id)
    }
}
