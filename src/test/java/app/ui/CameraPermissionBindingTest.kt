package app.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The camera permission screen's binding (activity_layout, ButtonComposeBinding): the close button carries the
// view model's CMS text and asks the view model to check the lock again.
@RunWith(RobolectricTestRunner::class)
class CameraPermissionBindingTest {

    @Test
    fun closeButtonReadsTheCmsTextAndRefreshesTheLock() {
        // As BaseBindingFragment inflates CameraPermissionFragment's layout (in ContainerActivity's theme).
        val binding = DataBindingUtil.inflate<ActivityLayoutBinding>(
            LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)),
            ResourceIds13.activity_layout, null, false
        )
        assertTrue(binding is ButtonComposeBinding)

        var checks = 0
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                listOf(ChallengeState(null, 0, "Schließen", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        val viewModel = LockViewModel(
            object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms },
            object : PhotoTanErrorMapper {
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            },
            object : AvailabilityChecker {
                override fun checkAvailability(): Single<Boolean> { checks++; return Single.never() }
            })
        binding.setModel(viewModel)
        binding.executePendingBindings()

        assertEquals("Schließen", binding.closeButton.contentDescription.toString())
        binding.closeButton.performClick()
        assertEquals(1, checks)
    }
}
