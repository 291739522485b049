package de.garmerex.phototan.digitalfirstactivation.welcome.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.ui.Recorder
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.KoinModules6
import app.ui.ObservableState
import app.ui.PageHeaderBinding3
import app.ui.PostLoginRetryDirections
import app.ui.PurposeWrapper
import app.ui.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The digital first activation's welcome screen (job 6) opened with the arguments the login's navigator hands it
 * (`PostLoginRetryDirections`): its view model comes from the app's module list, its layout binds it, and the view model's
 * continue leads on through the screen's navigation. The flag store under the hidden qualifier is a plain flag here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DigitalFirstActivationWelcomeFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val cms = EmptyCms()

    private val flag = object : ObservableState<Boolean> {
        private val subject = BehaviorSubject.createDefault(false)
        override fun getSubject() = subject
        override fun isActive() = true
        override fun clear() = subject.onNext(false)
        override fun get() = subject.value!!
        override fun set(value: Boolean) = subject.onNext(value)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun continueLeadsFromTheWelcomeScreenToThePostLoginPurpose() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
        // The view model from the app's module list, as the program joins it (the CMS and the flag store under the
        // hidden qualifier stand in)
        startKoin { androidContext(app) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            single<ObservableState<Boolean>>(named("")) { flag }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        val directions = PostLoginRetryDirections(PostLoginData("4711"), PurposeWrapper())
        nav.navigate(directions)
        val fragment = DigitalFirstActivationWelcomeFragment().apply { arguments = directions.arguments }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        assertSame(fragment.viewModel, (fragment.binding as PageHeaderBinding3).viewModel)

        fragment.viewModel.clearBusy()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, flag.get())
        assertEquals(nav.graph.getAction(R.id.action_global_post_login_purpose)!!.destinationId, nav.currentDestination?.id)
    }
}
