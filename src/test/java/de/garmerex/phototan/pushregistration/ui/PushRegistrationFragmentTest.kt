package de.garmerex.phototan.pushregistration.ui

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.CompletableVerifier
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.KoinModules6
import app.ui.R
import app.ui.SplashFragment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.IOException
import java.time.Duration

// The push registration screen on the app's modules: its view model verifies the credentials it is given; the splash
// is shown meanwhile, then a verified registration leads on through the graph's snack-bar action, a failed one through
// the error action to the full-screen error. The verifier stands in for the push-TAN backend.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushRegistrationFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun register(result: Completable): Int? {
        val cms = EmptyCms(false)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            // its definition (ScopeFactory6, PageLoader2) stops at TanGateway2's HTTP provider under a hidden qualifier
            factory<CompletableVerifier> { object : CompletableVerifier {
                override fun verify(code: String) = result.also { assertEquals("4711", code) }
            } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        val fragment = PushRegistrationFragment().apply { arguments = PushRegistrationFragmentArgs("4711", null).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SplashFragment::class.java, fragment.childFragmentManager.fragments.single().javaClass)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashFragment.DELAY_MS))
        return nav.currentDestination?.id
    }

    @Test
    fun verifiedRegistrationLeadsOnToMainScreen() {
        assertEquals(R.id.MainFragment, register(Completable.complete()))
    }

    @Test
    fun failedRegistrationLeadsToFullScreenError() {
        assertEquals(R.id.FullScreenErrorFragment, register(Completable.error(IOException("offline"))))
    }
}
