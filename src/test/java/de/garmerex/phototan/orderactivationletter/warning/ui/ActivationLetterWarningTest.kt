package de.garmerex.phototan.orderactivationletter.warning.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ui.AppConfig
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.KoinModules6
import app.ui.PhotoTanViewModel7
import app.ui.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The warning step. Its page binding (ComposeImageBinding) reflects on a hidden name when it first binds, so
// the test starts behind it at the view model, on the app's modules with the test's own CMS.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivationLetterWarningTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun opensAndProceedsToTheLetterOrder() {
        val cms = object : ContentRepository3 {
            override val decommissionContents get() = error("none")
            override val newsContents get() = error("none")
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
            override fun fetchContents(
                securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
            ) = listOf(ChallengeState(null, 0, "letter warning", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
            override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
        }
        val koin = startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }.koin
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
        })
        val viewModel = koin.get<PhotoTanViewModel7> { parametersOf(AppConfig(true)) }
        assertEquals("letter warning", viewModel.uiState.value.parent.header)

        viewModel.proceed()
        val directions = viewModel.navigationDirections.value!!.value!!
        assertEquals(R.id.OrderActivationLetterConfirmationFragment, directions.actionId)
        assertEquals(AppConfig(true), AppConfig.fromBundle(directions.arguments))
    }
}
