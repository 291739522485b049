package de.garmerex.phototan.threedsecure.ui

import androidx.test.core.app.ApplicationProvider
import app.ui.EmptyCms
import app.ui.KoinModules6
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import android.app.Application
import android.os.Bundle
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.FragmentActivity
import app.ui.ContentRepository3
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The 3-D Secure settings screen switches its setting on and then shows its second switch
// (the click goes through the semantics action: the 152 dp paddings of dimen08 put the row below the window).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreeDSecureFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun switchTurnsSettingOnAndShowsSecondSwitch() {
        val cms = EmptyCms()
        // The view model from the built modules, as the program joins it (only the CMS stands in)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ThreeDSecureFragment().apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        compose.onAllNodes(isToggleable()).assertCountEquals(1)
        compose.onAllNodes(isToggleable()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        val viewModel = fragment.viewModel
        assertTrue(viewModel.viewState.value.secure)

        viewModel.setUnclassFeatureFlag(true)
        compose.onAllNodes(isToggleable()).assertCountEquals(2)
    }

    /** Switched off, the second switch stays on the screen, so it can be switched on again. */
    @Test
    fun secondSwitchStaysWhenSwitchedOff() {
        val cms = EmptyCms()
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ThreeDSecureFragment().apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        compose.onAllNodes(isToggleable()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        fragment.viewModel.setUnclassFeatureFlag(true)

        compose.onAllNodes(isToggleable()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        assertFalse(fragment.viewModel.viewState.value.enabled)
        compose.onAllNodes(isToggleable()).assertCountEquals(2)
    }
}
