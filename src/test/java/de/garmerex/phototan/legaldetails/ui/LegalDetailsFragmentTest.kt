package de.garmerex.phototan.legaldetails.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.LoginDirections
import app.ui.R
import app.ui.openInContainer
import androidx.navigation.fragment.findNavController
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// In the container, a legal link opens the details screen, which shows the CMS text of the link's key (view model from
// the app's registration); back returns to the legal screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegalDetailsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsTheTextOfItsKeyAndBackLeaves() {
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                listOf(ChallengeState(null, 0, "Text of $runtimeHashChecker", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        // The view model from the app's module list (the CMS stands in); the details open over the legal screen in the
        // container, as its links lead on
        val (activity, legal) = openInContainer(cms, R.id.action_legal)
        val nav = legal.findNavController()
        nav.navigate(LoginDirections.factory.directionsFor("imprint"))
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText("Text of imprint").assertExists()

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.LegalFragment, nav.currentDestination?.id)
    }
}
