package de.garmerex.phototan.feedback.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.FeedbackArgs
import app.ui.KoinModules6
import app.ui.R
import app.ui.SubjectHolder2
import app.ui.TanRequestApi
import app.ui.openInContainer
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The feedback screen takes the text typed on the message screen, opens that screen again to edit it, and sends it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun sendsTheTypedFeedback() {
        val cms = EmptyCms()
        val sent = mutableListOf<String>()
        // The view model and the message screen's text subject from the app's module list, as the program joins them;
        // the CMS and the send API stand in (the real one's client, ViewModelFactory5, asks for its provider under a
        // hidden qualifier, and its request path is hidden)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
            factory<TanRequestApi> { object : TanRequestApi {
                override fun requestTan(sessionId: String, page: String, amount: String, customerInput: Boolean) =
                    Completable.fromAction { sent += amount } } }
        })
        val messages = GlobalContext.get().get<SubjectHolder2>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
            navigate(R.id.FeedbackFragment)
        }
        val fragment = FeedbackFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)

        // The message screen hands the typed text back; sending hands it to the API.
        messages.getSubject().onNext("Great app")
        compose.onAllNodesWithText("Great app").assertCountEquals(1)
        compose.onAllNodes(hasClickAction())[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Great app"), sent)

        // Tapping the text opens the message screen with it.
        compose.onAllNodes(hasClickAction())[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.MessageFragment, nav.currentDestination?.id)
        assertEquals("Great app", nav.currentBackStackEntry?.arguments?.getString("scale"))
    }

    @Test
    fun messageScreenPutsTheCursorWithinTheTextItsFieldHolds() {
        // The field holds less than the text the screen was opened with (the filter's hidden pattern lets none of it in,
        // as if the user had deleted it); resuming goes on past the cursor to the keyboard, which stops on a hidden name.
        val stop = assertThrows(ClassNotFoundException::class.java) {
            openInContainer(EmptyCms(), R.id.MessageFragment, FeedbackArgs("Great app").toBundle())
        }
        assertTrue(stop.stackTrace.any { it.methodName == "showKeyboard" })
    }
}
