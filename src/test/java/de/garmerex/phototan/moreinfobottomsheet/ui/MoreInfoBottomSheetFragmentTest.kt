package de.garmerex.phototan.moreinfobottomsheet.ui

import org.koin.core.context.loadKoinModules
import org.koin.android.ext.koin.androidContext
import app.ui.KoinModules6
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import app.ui.ChallengeState
import app.ui.ContentRepository3
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// More-info sheet (view model from the app's registration): each CMS item of the page is one section of the
// list, and a click on a section closes the sheet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreInfoBottomSheetFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsOneSectionPerCmsItemAndClickClosesTheSheet() {
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                listOf(ChallengeState(null, 0, "Letter on its way", emptyList()), ChallengeState(null, 0, "Order again", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        // The view model from the app's module list, as the program joins it (only the CMS stands in)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MoreInfoBottomSheetFragment()
        fragment.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, fragment.viewModel.stateFlow().value.items?.size)
        compose.onNodeWithText("Order again").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragment.dialog)
    }
}
