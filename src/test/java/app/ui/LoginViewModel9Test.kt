/*
 * Builds LoginViewModel9 from a Navigator2 argument, a content provider whose fetchContents
 * returns one ChallengeState titled "Willkommen", and an error mapper that throws. onShown is
 * tested twice. With default arguments it copies the title into the state and navigates to the
 * next step; with isDataOneShot set it fires closeEvent and emits no directions.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginViewModel9Test {

    /**
     * A new provider and mapper are made on each call, so the two tests share no state.
     */
    private fun viewModel(args: Navigator2) = LoginViewModel9(args, object : Provider<ContentRepository3> {
        override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                listOf(ChallengeState(null, 0, "Willkommen", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
    }, object : PhotoTanErrorMapper {
        // error() throws IllegalStateException with the given text, so a failure reaching the
        // mapper would throw instead of being mapped.
        override fun mapError(name: String) = error(name)
        override fun mapOrDefault(text: String) = error(text)
    })

    @Test
    fun shownWelcomeScreenShowsCmsTextsAndGoesToTheNextStep() {
        val viewModel = viewModel(Navigator2())

        viewModel.onShown()

        assertEquals("Willkommen", viewModel.state.value.title)
        assertEquals(ActionOnlyNavDirections(ViewIds.actionNext), viewModel.navigationDirections.value?.value)
    }

    @Test
    fun shownWithOneShotArgumentClosesTheScreen() {
        val viewModel = viewModel(Navigator2(isDataOneShot = true))

        viewModel.onShown()
        // In the one-shot case the main looper is drained before closeEvent is read, and the
        // event's value is Unit once it has fired.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        assertEquals(Unit, viewModel.closeEvent.value)
        assertEquals(null, viewModel.navigationDirections.value)
    }
}
