package app.ui

import android.os.Looper
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoTanViewModelTest {

    @Test
    fun guideTakesTheFastRouteWhenTheServiceIsUnavailable() {
        val viewModel = PhotoTanViewModel(
            object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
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
            GuideNavArgs("origin", false),
            object : AvailabilityChecker {
                override fun checkAvailability() = Single.just(false)
            },
            object : ActivationGuideNavigator {
                override fun toActivationGuide(articleSlug: String, viewType: Boolean, letterId: Boolean): NavDirections =
                    error(articleSlug)
                override fun dispatch(code: Int, vararg args: Any?): Any? = null
            }
        )

        viewModel.reload()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ActionOnlyNavDirections(R.id.action_fast), viewModel.navigationDirections.value?.value)
    }
}
