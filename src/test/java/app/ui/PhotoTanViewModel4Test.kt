/*
 * Constructs PhotoTanViewModel4 with a CMS provider whose repository returns an empty text list
 * from fetchContents and throws from every other member, plus an error mapper that throws on any
 * call. It then checks that onAbortClicked publishes ActionOnlyNavDirections(ActionIds.toMain)
 * through stateLiveData. Because the fakes throw, a call to any member other than fetchContents
 * during construction or abort would raise IllegalStateException.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoTanViewModel4Test {

    @Test
    fun abortingThePinResetNavigatesToMain() {
        val viewModel = PhotoTanViewModel4(
            object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                    // Every member other than fetchContents uses error(...), which throws
                    // IllegalStateException carrying the given tag.
                    override val decommissionContents get() = error("none")
                    override val newsContents get() = error("none")
                    override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                    // The only working member: it returns no texts, whatever keys are asked for.
                    override fun fetchContents(
                        securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                        cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                    ) = emptyList<ChallengeState>()
                    override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                    override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
                }
            },
            object : PhotoTanErrorMapper {
                // Both mapping calls throw, so the abort path must not map any error.
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            }
        )

        // No looper is drained after this call, so the abort must publish its directions before
        // the call returns.
        viewModel.onAbortClicked()

        // The outer value is the LiveData content and the inner one the directions it carries; the
        // directions are compared by their action id.
        assertEquals(ActionOnlyNavDirections(ActionIds.toMain), viewModel.stateLiveData().value?.value)
    }
}
