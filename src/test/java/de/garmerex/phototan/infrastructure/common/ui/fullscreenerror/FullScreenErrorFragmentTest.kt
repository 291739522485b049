package de.garmerex.phototan.infrastructure.common.ui.fullscreenerror

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.ChallengeState
import app.ui.EmptyCms
import app.ui.ErrorChallengeDirections
import app.ui.ErrorCode2
import app.ui.NavDirectionsWrapper
import app.ui.R
import app.ui.openInContainer
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// In the container: the graph's error action opens the error screen (view model from the app's module list);
// a dismissible error draws its lock button beside the error's own action.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullScreenErrorFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    // the screen's action and lock buttons (the container's hidden bottom tabs are clickable too)
    private val buttons = hasClickAction() and !isSelectable()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun errorWithASecondaryActionShowsItAndItsButtonLeadsOn() {
        val error = PhotoTanError(ErrorCode2.EXPECTED, "title", "message", "offline", _detail = "detail", _label = "!",
            _secondaryAction = { Single.just(NavDirectionsWrapper(ActionOnlyNavDirections(R.id.action_legal))) })
        val directions = ErrorChallengeDirections(null, error, null, true)
        val (_, screen) = openInContainer(EmptyCms(), directions.actionId, directions.arguments)

        compose.onNodeWithText("detail!").assertExists()
        compose.onAllNodes(buttons).assertCountEquals(2)
        compose.onAllNodes(buttons)[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.LegalFragment, screen.findNavController().currentDestination?.id)
    }

    @Test
    fun errorWithOnlyACodeShowsTheCodesTextAndTheLockClosesTheApp() {
        val cms = object : app.ui.ContentRepository3 by EmptyCms() {
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                listOf(ChallengeState(null, 0, "Text of $runtimeHashChecker", emptyList()))
        }
        val directions = ErrorChallengeDirections("E42", null, null, true)
        val (activity, _) = openInContainer(cms, directions.actionId, directions.arguments)

        compose.onNodeWithText("Text of E42").assertExists()
        compose.onAllNodes(buttons)[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
    }
}
