package de.garmerex.phototan.inAppRatingFeedback.ui

import org.junit.Assert.assertTrue
import androidx.preference.PreferenceManager
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import android.view.ViewGroup
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.ui.ChallengeState
import app.ui.ClientConfig2
import app.ui.EnvironmentListToken
import app.ui.GatewayClient
import app.ui.TanGateway2
import backend.BackendServer
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.TanRequestApi
import io.reactivex.Completable
import app.ui.ItemModel
import app.ui.PhotoTanViewModel3
import app.ui.R
import app.ui.openInContainer
import androidx.navigation.fragment.findNavController
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The in-app rating feedback screen in the container takes free text through the view model's filter, sends
// it to the backend, and closes home, storing both prompt times.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppRatingFeedbackFragmentTest {
    private val server = BackendServer(60_000L).start(0)

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun typedFeedbackGoesThroughTheFilterAndReachesTheServer() {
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
        val app = ApplicationProvider.getApplicationContext<Application>()
        val json = app.assets.open("environments.json").bufferedReader().readText()
        val baseUrl = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first().baseUrl
            .replace(":8765/", ":${server.port()}/")
        val exchanges = mutableListOf<String>()
        // The view model, its send API and its prompt times from the app's module list, in the container; the CMS stands
        // in, and so does the send API's HTTP client (asked for under a hidden qualifier): the app's own, on the server
        val (_, fragment) = openInContainer(cms, R.id.InAppRatingFeedbackFragment, null, module {
            factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> {
                override fun get(vararg extraArgs: Any) = ClientConfig2().apply {
                    basePath = baseUrl
                    addResponseInterceptor { next -> { request, response ->
                        exchanges += String(request.body.toByteArray()) + String(response.data); next(request, response) } }
                } }) }
        })
        val viewModel = (fragment as InAppRatingFeedbackFragment).viewModel as PhotoTanViewModel3

        // Typing hands the text to the view model's filter. Its allowed-character pattern is hidden (""), so no
        // character passes: the filter reports the input invalid, the field stays empty and sending stays off.
        compose.onNode(hasSetTextAction()).performTextInput("Great app")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.busyState.value)
        assertEquals("", viewModel.state.value.input.value)
        viewModel.sendFeedback()
        assertTrue(exchanges.isEmpty())

        // Behind that pattern the text goes on as the filter's caller hands it: into the field and to setMessage,
        // which enables sending; sending posts it to the server (its request path is hidden: an unknown operation there).
        viewModel.state.value.input.value = "Great app"
        viewModel.setMessage("Great app")
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNode(hasClickAction() and hasContentDescription("")).performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(exchanges.single().contains("\"amount\":\"Great app\"") && exchanges.single().contains("UNKNOWN_OPERATION"))
    }

    /** A send that goes through leads home (main as the back stack's root), storing both prompt times. */
    @Test
    fun aSentRatingLeadsHome() {
        // the send's request path is hidden (the server refuses it): the send API stands in, answering done
        val (activity, fragment) = openInContainer(EmptyCms(), R.id.InAppRatingFeedbackFragment, null, module {
            factory<TanRequestApi> { object : TanRequestApi {
                override fun requestTan(sessionId: String, page: String, amount: String, customerInput: Boolean) = Completable.complete() } }
        })
        val nav = fragment.findNavController()
        // behind the filter's hidden pattern, as above
        (fragment as InAppRatingFeedbackFragment).viewModel.setMessage("Great app")
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNode(hasClickAction() and hasContentDescription("") and !hasSetTextAction()).performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        val prompts = PreferenceManager.getDefaultSharedPreferences(activity)
        assertTrue(prompts.contains(ItemModel.ACTIVITY.name) && prompts.contains(ItemModel.CONFIG.name))
        assertEquals(R.id.ContainerPrimaryFragment, nav.currentDestination?.id)
        assertNull(nav.previousBackStackEntry)
    }

    /** The keyboard coming up focuses the field, and the screen's content ends above the keyboard. */
    @Test
    fun theKeyboardFocusesTheFieldAndPushesItUp() {
        val (_, fragment) = openInContainer(EmptyCms(), R.id.InAppRatingFeedbackFragment, null, module {
            factory<TanRequestApi> { object : TanRequestApi {
                override fun requestTan(sessionId: String, page: String, amount: String, customerInput: Boolean) = Completable.complete() } }
        })
        val field = compose.onNode(hasSetTextAction())
        val bottom = field.getUnclippedBoundsInRoot().bottom
        ViewCompat.dispatchApplyWindowInsets((fragment.requireView() as ViewGroup).getChildAt(0), WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300)).setVisible(WindowInsetsCompat.Type.ime(), true).build())
        shadowOf(Looper.getMainLooper()).idle()
        field.assertIsFocused()
        assertTrue(field.getUnclippedBoundsInRoot().bottom < bottom)
    }
}
