package de.garmerex.phototan.stepbystep.ui

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.KoinModules6
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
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
import org.robolectric.annotation.Config

// With the app's modules, the step-by-step guide shows its pages one after another; the last page's button leaves the guide.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepByStepFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun continueStepsThroughThePagesAndFinishes() {
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                listOf(ChallengeState(null, 0, "Step one", emptyList()), ChallengeState(null, 0, "Step two", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = StepByStepFragment().apply { arguments = bundleOf("args" to false) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), NavHostController(activity))

        compose.onNodeWithText("Step one").assertIsDisplayed()
        compose.onAllNodes(hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Step two").assertIsDisplayed()
        compose.onAllNodes(hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)

        assertTrue(activity.isFinishing)
    }
}
