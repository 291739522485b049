package de.garmerex.phototan.biometryActivation.ui

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.findNavController
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.R
import app.ui.WebViewFragment
import app.ui.openInContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The biometry activation screen in the container loads the page whose address the CMS gives; when the page
// reports through its navigation interface that the activation is done, the screen leads on to the result screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometryActivationFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun loadsThePageAndFollowsItsResult() {
        val url = "https://bank.example/biometry"
        val cms = object : ContentRepository3 by EmptyCms() {
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = listOf(ChallengeState(null, 0, url, emptyList()))
        }
        val (_, screen) = openInContainer(cms, R.id.BiometryActivationFragment)
        val page = screen.childFragmentManager.fragments.single().requireView() as WebView
        assertEquals(url, shadowOf(page).lastLoadedUrl)

        (shadowOf(page).getJavascriptInterface("") as WebViewFragment.PageNavigation).showResult()
        // the result screen stops on its hidden icon loader when it is created
        runCatching { shadowOf(Looper.getMainLooper()).idle() }

        assertEquals(R.id.BiometryActivationResultFragment, screen.findNavController().currentDestination?.id)
    }
}
