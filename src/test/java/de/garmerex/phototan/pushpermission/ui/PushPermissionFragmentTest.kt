package de.garmerex.phototan.pushpermission.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import android.app.NotificationManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performClick
import app.ui.EmptyCms
import app.ui.Recorder
import app.ui.openInContainer
import org.junit.Assert.assertThrows
import app.ui.ContentRepository3
import app.ui.KoinModules6
import app.ui.ObservableState
import app.ui.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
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

// The push opt-in screen on the app's modules, opened to change a subscription: it shows that headline; on resuming,
// its view model keeps that notifications are allowed and the screen closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushPermissionFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun resumingWithNotificationsAllowedKeepsItAndCloses() {
        val stored = mutableListOf<Boolean>()
        val provider = object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = EmptyCms()
        }
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { provider }
            // the view model asks for its Boolean store under a hidden qualifier; that blank key holds a String store
            single<ObservableState<Boolean>> { object : ObservableState<Boolean> {
                override fun getSubject(): BehaviorSubject<Boolean> = BehaviorSubject.create()
                override fun isActive() = false
                override fun clear() {}
                override fun get() = false
                override fun set(value: Boolean) { stored += value }
            } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        Navigation.setViewNavController(activity.findViewById<android.view.View>(android.R.id.content)!!, nav)
        val fragment = PushPermissionFragment().apply { arguments = bundleOf("changeSubscription" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNode(hasText(activity.getString(R.string.push_permission_headline_change_subscription))).assertExists()
        assertEquals(listOf(true), stored)
        assertTrue(activity.isFinishing)
    }

    /** In the container, the screen's confirm button asks for the notification settings; requestPermission
     * then stops on its hidden class name. */
    @Test
    fun confirmReachesRequestPermission() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        openInContainer(EmptyCms(), R.id.PushPermissionFragment, bundleOf("changeSubscription" to false))

        assertThrows(ClassNotFoundException::class.java) { compose.onNode(hasClickAction() and !isSelectable()).performClick() }
    }
}
