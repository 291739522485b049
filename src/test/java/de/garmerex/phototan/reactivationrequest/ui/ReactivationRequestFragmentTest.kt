package de.garmerex.phototan.reactivationrequest.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.ui.BaseViewModel
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.KoinModules6
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import de.garmerex.phototan.login.model.PostLoginData
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The reactivation request screen inflates page_layout and its button asks the app's view model
// (LoginViewModel10) to request the reactivation. With no activation stored, the removal finds no account; its error
// (message hidden) reaches the error mapper, which looks its texts up in the CMS, and no directions follow.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactivationRequestFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun buttonRequestsReactivation() {
        val errorLookups = Collections.synchronizedList(mutableListOf<String>())
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean): List<ChallengeState> {
                errorLookups += runtimeHashChecker
                return emptyList()
            }
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        // The view model and its gateway from the built modules, as the program joins them (only the CMS stands in)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
        })
        val model = OneSpanModel(serialNumber = "serial-1", code = "")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ReactivationRequestFragment().apply {
            arguments = Bundle().apply {
                putParcelable("model", model)
                putParcelable("challenge", model)
                putParcelable("loginData", PostLoginData("1234567890"))
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        errorLookups.clear()

        compose.onNode(hasClickAction()).performClick()
        val end = System.currentTimeMillis() + 10_000
        while (errorLookups.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(errorLookups.isNotEmpty())
        assertNull((fragment.viewModel as BaseViewModel).navigationDirections.value)
    }
}
