/*
 * Builds LockViewModel directly. Its content provider and error mapper throw through error() from
 * every member except fetchContents, which returns an empty list, and its availability check emits
 * false. refreshLock runs, the main looper is drained, and the navigation LiveData must then hold
 * the screen's own action id.
 */
package app.ui

import android.os.Looper
import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockViewModelTest {

    @Test
    fun unavailableCheckNavigatesOnByTheScreensAction() {
        val viewModel = LockViewModel(
            object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                    // These members throw IllegalStateException carrying their tag or name, so any
                    // call to them surfaces as an error with that text.
                    override val decommissionContents get() = error("none")
                    override val newsContents get() = error("none")
                    override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                    override fun fetchContents(
                        securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                        cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                    ) = emptyList<ChallengeState>()
                    override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                    override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
                }
            },
            object : PhotoTanErrorMapper {
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            },
            object : AvailabilityChecker {
                // Single.just(false) is the unavailable case named by the test; the idle() that
                // follows runs the main-looper work queued by refreshLock before the value is
                // read.
                override fun checkAvailability() = Single.just(false)
            }
        )

        viewModel.refreshLock()
        shadowOf(Looper.getMainLooper()).idle()

        // The LiveData's value holds the directions in a further value field, hence value?.value;
        // a null at either level fails the equality.
        assertEquals(ActionOnlyNavDirections(ResourceIds22.actionId), viewModel.navigationDirections.value?.value)
    }
}
