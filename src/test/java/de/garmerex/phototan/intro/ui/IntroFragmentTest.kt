package de.garmerex.phototan.intro.ui

import org.koin.core.context.loadKoinModules
import org.koin.android.ext.koin.androidContext
import app.ui.EmptyCms
import app.ui.KoinModules6
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.ui.ContentRepository3
import app.ui.IntroAccountScreen
import app.ui.R
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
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
import org.robolectric.annotation.Config

// Job 3: the intro screen shows the account's intro and its button leads on to the next step.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntroFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun continueLeadsToTheNextStep() {
        val cms = EmptyCms()
        // The view model from the app's module list, as the program joins it (only the CMS stands in)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = IntroFragment().apply { arguments = bundleOf("args" to IntroAccountScreen(OneSpanAccount(loginNumber = "4711"))) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        compose.onNode(hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)

        assertEquals(R.id.action_intro_next, fragment.viewModel.navigationDirections.value?.value?.actionId)
    }
}
