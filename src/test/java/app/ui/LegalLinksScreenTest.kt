/*
 * Builds PhotoTanViewModel8 by hand, using a CMS whose only working call returns one
 * ChallengeState. It renders Screen with a banner and three legal links, clicks two of them and
 * reads the navigation each click posts. The event is cleared between the clicks, so the second
 * assertion can only pass on a fresh event.
 */
package app.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The legal screen's other two links (ButtonPanel's Screen -> ActionClickListener2): data protection is sent as
// the dismiss action, open source as the back action; each leads to the legal details screen.
// The column does not scroll: a tall screen keeps the third link in view.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class LegalLinksScreenTest {
    /**
     * The rule hosts setContent in a Robolectric activity sized by the h1000dp qualifier.
     */
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun dataProtectionAndOpenSourceLeadToTheDetails() {
        val viewModel = PhotoTanViewModel8(
            object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                    override val decommissionContents get() = error("none")
                    override val newsContents get() = error("none")
                    override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                    // One entry titled "Link" is returned; every other member throws.
                    override fun fetchContents(
                        securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                        cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                    ) = listOf(ChallengeState(null, 0, "Link", emptyList()))
                    override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                    override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
                }
            },
            object : PhotoTanErrorMapper {
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            }
        )
        // The order is terms of use, data protection, open source.
        val links = LegalLinks("Terms of use", "Data protection", "Open source")
        compose.setContent { Screen(Selection(NoticeBanner("Legal notes"), links), viewModel) }

        // The banner text shows the Selection's NoticeBanner is rendered.
        compose.onNodeWithText("Legal notes").assertExists()
        compose.onNodeWithText("Data protection").performClick()
        assertEquals(R.id.LegalDetailsFragment, viewModel.navigationDirections.value?.value?.actionId)
        // Clearing the value makes the next read depend on the second click alone.
        viewModel.navigationDirections.value = null
        compose.onNodeWithText("Open source").performClick()
        assertEquals(R.id.LegalDetailsFragment, viewModel.navigationDirections.value?.value?.actionId)
    }
}
