package app.ui

import android.os.Looper
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProviderStateViewModelTest {

    private fun viewModel(availability: Single<Boolean>) = ProviderStateViewModel(
        object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                override val decommissionContents get() = error("none")
                override val newsContents get() = error("none")
                override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                override fun fetchContents(
                    securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                    cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                ) = listOf(ChallengeState(null, 0, "status text", emptyList()))
                override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
            }
        },
        object : PhotoTanErrorMapper {
            override fun mapError(name: String) = error(name)
            override fun mapOrDefault(text: String) = error(text)
        },
        object : AvailabilityChecker {
            override fun checkAvailability() = availability
        }
    )

    @Test
    fun onlyASucceededCheckSendsTheNavigationEvent() {
        val viewModel = viewModel(Single.error(IllegalStateException("offline")))
        val checked = viewModel(Single.just(true))

        viewModel.refreshData()
        checked.refreshData()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.navigationEvents.value)
        assertEquals(Unit, checked.navigationEvents.value)
    }
}
