/*
 * Renders a decommissioning notice through DecommissionViewModel and checks both the text it shows
 * and the close event a click fires. The notice reaches the view model through
 * DecommissioningFragmentArgs. The CMS reaches it through a Provider that returns the test's own
 * ContentRepository3, and errors go to a mapper that throws on any call. Header and footer are
 * composed in one Column against the same view model instance, so the text lookups and the click
 * see one state. The close observer is attached before composition and the click.
 */
package de.garmerex.phototan.decommissioning.ui

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.ChallengeState
import app.ui.ContentPriority
import app.ui.ContentRepository3
import app.ui.DecommissionViewModel
import app.ui.DecommissioningFragmentArgs
import app.ui.PhotoTanErrorMapper
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The decommissioning notice handed to the screen shows its CMS text; its button closes the notice.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecommissioningScreenTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsTheNoticeAndItsButtonClosesIt() {
        // Counts fetchContents calls. Each call raises it before building its text, so the first
        // call yields "notice 1" and the second "notice 2".
        var texts = 0
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            // Returns one ChallengeState whose text is the first argument plus the call count. The
            // lookups at the end match only if the view model passes "notice" here and fetches in
            // that order.
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                listOf(ChallengeState(null, 0, "$securityPolicyHash ${++texts}", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        val notice = DecommissionContent("9", "1.0", 1, ContentPriority.NORMAL, "notice", "", 1)
        // The args are written to a Bundle and read back, so the test also covers that the notice
        // survives toBundle and fromBundle.
        val viewModel = DecommissionViewModel(
            DecommissioningFragmentArgs.fromBundle(DecommissioningFragmentArgs(notice).toBundle()),
            object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms
            },
            object : PhotoTanErrorMapper {
                // Both mapping calls throw, so any error path reached during the test fails it.
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            })
        var closed = false
        // observeForever needs no lifecycle owner, so the test can record the close event without
        // hosting a fragment.
        viewModel.closeEvent.observeForever { closed = true }

        compose.setContent {
            Column {
                DecommissioningHeader(viewModel)
                DecommissioningFooter(viewModel)
            }
        }
        compose.onNodeWithText("notice 1").assertExists()
        // Clicking the node that shows the second fetched text is what must set closed. If the
        // counter produced another number, this lookup fails before the assertion.
        compose.onNodeWithText("notice 2").performClick()

        assertTrue(closed)
    }
}
