package de.garmerex.phototan.inAppRatingFeedback.ui

import org.junit.Assert.assertTrue
import androidx.preference.PreferenceManager
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.ItemModel
import app.ui.PhotoTanViewModel3
import app.ui.R
import app.ui.openInContainer
import androidx.navigation.fragment.findNavController
import app.ui.TanRequestApi
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Job 24: the in-app rating feedback screen in the container takes free text, sends it, and closes home, storing both prompt times.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppRatingFeedbackFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun sendsTypedFeedbackAndStoresPromptTimes() {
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
        val sent = mutableListOf<String>()
        // The view model and its prompt times from the app's module list, as the program joins them, in the container;
        // the CMS and the send API (its request path is hidden, so the real one reaches no operation here) stand in
        val (activity, fragment) = openInContainer(cms, R.id.InAppRatingFeedbackFragment, null, module {
            factory<TanRequestApi> { object : TanRequestApi {
                override fun requestTan(sessionId: String, page: String, amount: String, customerInput: Boolean) =
                    Completable.fromAction { sent += amount } } }
        })
        val nav = fragment.findNavController()
        val viewModel = (fragment as InAppRatingFeedbackFragment).viewModel as PhotoTanViewModel3
        val prompts = PreferenceManager.getDefaultSharedPreferences(activity)

        // Typing fills the view model's input; the counter shows the characters left of 800.
        compose.onNode(hasSetTextAction()).performTextInput("Great app")
        compose.onAllNodesWithText("Feedback791800").assertCountEquals(1)

        // Nothing is sent until the input has enabled sending.
        viewModel.sendTan()
        viewModel.setMessage(viewModel.state.value.input.value)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.sendTan()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Great app"), sent)

        viewModel.dispatchRefresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prompts.contains(ItemModel.ACTIVITY.name) && prompts.contains(ItemModel.CONFIG.name))
        assertEquals(R.id.MainFragment, nav.currentDestination?.id)
    }
}
