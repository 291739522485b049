/*
 * Drives the check-info view model's dismiss action with stub collaborators and checks where it
 * leads, with the availability answer fixed by each test. The helper builds a content repository
 * whose members all fail on call except fetchContents, and an error mapper that fails on any call.
 * A false availability answer must navigate to the main menu. A true one must raise the refresh
 * signal without navigating.
 */
package app.ui

import android.os.Looper
import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckInfoViewModelTest {

    private fun viewModel(available: Boolean) = CheckInfoViewModel(
        object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                override val decommissionContents get() = error("none")
                override val newsContents get() = error("none")
                override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                // The header repeats the value of the one cache-control pair passed in, and
                // single() throws unless exactly one pair arrives. So the expected "remove
                // 12345678" shows the navigation argument reaching the content fetch as that
                // header's value.
                override fun fetchContents(
                    securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                    cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                ) = listOf(ChallengeState(null, 0, "remove " + cacheControlHeaders.single().second, emptyList()))
                override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
            }
        },
        object : PhotoTanErrorMapper {
            override fun mapError(name: String) = error(name)
            override fun mapOrDefault(text: String) = error(text)
        },
        NavigationArgs("12345678"),
        object : AvailabilityChecker {
            // Single.just answers at once on subscription, so the branch dismiss takes depends
            // only on the flag given to the helper.
            override fun checkAvailability() = Single.just(available)
        }
    )

    @Test
    fun confirmingTheDeactivationOfAnInactiveAccountReturnsToTheMainMenu() {
        val viewModel = viewModel(available = false)
        assertEquals("remove 12345678", viewModel.uiState.value.state.header)

        viewModel.dismiss()
        // Runs the work queued on the main looper so the outcome of dismiss is in place before the
        // assertions read it.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            ActionOnlyNavDirections(R.id.action_global_mainMenuFragment),
            viewModel.navigationDirections.value?.value
        )
    }

    @Test
    fun availableAccountReloadsTheScreenInstead() {
        val viewModel = viewModel(available = true)

        viewModel.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Unit, viewModel.refreshSignal.value)
        // Navigation stays null, so the reload takes the place of navigation rather than adding to
        // it.
        assertNull(viewModel.navigationDirections.value)
    }
}
