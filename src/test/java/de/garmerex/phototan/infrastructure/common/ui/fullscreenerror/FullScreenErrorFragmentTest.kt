package de.garmerex.phototan.infrastructure.common.ui.fullscreenerror

import org.koin.core.context.loadKoinModules
import org.koin.android.ext.koin.androidContext
import app.ui.KoinModules6
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ui.ContentRepository3
import app.ui.ErrorChallengeDirections
import app.ui.ErrorCode2
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The error screen reads the arguments the graph's error action writes, shows the error and closes the
// activity when it is dismissed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullScreenErrorFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsTheErrorAndDismissFinishesTheActivity() {
        // The view model from the app's module list, as the program joins it (only the CMS stands in)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                    override val decommissionContents get() = error("none")
                    override val newsContents get() = error("none")
                    override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                    override fun fetchContents(
                        securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                        cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                    ) = emptyList<app.ui.ChallengeState>()
                    override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                    override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
                }
            } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val error = PhotoTanError(ErrorCode2.EXPECTED, "title", "message", "offline", _detail = "detail", _label = "!")
        val fragment = FullScreenErrorFragment().apply {
            arguments = ErrorChallengeDirections(null, error, null, false).arguments
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val state = fragment.viewModel.uiState.value
        assertEquals("offline", state.body)
        assertEquals("detail!", state.title)
        assertTrue(state.enabled)
        assertFalse(state.visible)

        fragment.viewModel.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
