package de.garmerex.phototan.pdfviewer.ui

import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.KoinModules6
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.ui.ContentRepository3
import app.ui.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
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

// The PDF viewer opened from the legal screen shows the PDF of its arguments, and its button returns to the legal screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfViewerFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsThePdfOfItsArgumentsAndItsButtonLeaves() {
        // The view model from the built modules, as the program joins it (no CMS on this screen)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS on this screen") } }
        })
        val args = Bundle().apply {
            putString("pdfUrl", "https://example.org/terms.pdf")
            putString("closeButtonDescription", "Open")
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
            navigate(R.id.action_legal)
            navigate(R.id.PdfViewerFragment, args)
        }
        val fragment = PdfViewerFragment().apply { arguments = args }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)

        assertEquals("https://example.org/terms.pdf", fragment.viewModel.state().value.pdfUrl)

        compose.onNodeWithText("Open").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.LegalFragment, nav.currentDestination?.id)
    }

}
