/*
 * Builds PhotoTanViewModel8 with a CMS repository that answers every fetchContents call with the
 * single text "Imprint" and throws from all other members, plus an error mapper that throws if
 * used. Because every lookup returns the same text, the expected LegalLinks holds "Imprint" three
 * times. The test then calls onRetry and reads the action id of the directions it publishes.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The legal links screen: its three links are CMS texts; a chosen link leads to the legal details screen.
@RunWith(RobolectricTestRunner::class)
class PhotoTanViewModel8Test {

    @Test
    fun showsTheCmsLinksAndOpensTheDetails() {
        val viewModel = PhotoTanViewModel8(
            object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                    override val decommissionContents get() = error("none")
                    override val newsContents get() = error("none")
                    override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                    // Ignores every key and argument, so each text lookup the view model makes
                    // returns the same one-element list.
                    override fun fetchContents(
                        securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                        cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                    ) = listOf(ChallengeState(null, 0, "Imprint", emptyList()))
                    // These members throw IllegalStateException, so the legal links must come from
                    // fetchContents alone.
                    override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                    override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
                }
            },
            object : PhotoTanErrorMapper {
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            }
        )

        // The state is read straight after construction, so the links must already be in place
        // when the constructor returns.
        assertEquals(LegalLinks("Imprint", "Imprint", "Imprint"), viewModel.uiState().value.target)

        // onRetry is the call that publishes the navigation checked below.
        viewModel.onRetry()

        // Only the action id is compared, so any arguments on the directions do not affect the
        // result.
        assertEquals(R.id.LegalDetailsFragment, viewModel.navigationDirections.value?.value?.actionId)
    }
}
