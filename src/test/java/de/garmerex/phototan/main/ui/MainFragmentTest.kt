package de.garmerex.phototan.main.ui

import org.koin.core.context.loadKoinModules
import org.koin.android.ext.koin.androidContext
import app.ui.Recorder
import app.ui.KoinModules6
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.ActionOnlyNavDirections
import app.ui.ContentRepository3
import app.ui.DefaultSentinel
import app.ui.R
import common.FragmentMainBinding
import de.garmerex.phototan.infrastructure.common.provider.Provider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui.EmptyCms
import app.ui.openInContainer
import app.ui.storedAccounts
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The overview screen (view model from the app's registration) binds its layout, follows the navigation its view
// model posts and marks it consumed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    @Test
    fun followsPostedNavigationAndConsumesIt() {
        // The view model from the app's module list, as the program joins it (no CMS here)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS here") } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        val fragment = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        assertEquals(fragment.viewModel, (fragment.binding as FragmentMainBinding).viewModel)

        fragment.viewModel.navigationDirections.postData(ActionOnlyNavDirections(R.id.action_legal))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.LegalFragment, nav.currentDestination?.id)
        assertEquals(DefaultSentinel, fragment.viewModel.navigationDirections.value?.state)
    }

    /** The overview in the container lists the stored activations by alias, else display id. The account
     * store stands in: the app's keeps its accounts under a hidden key. */
    @Test
    fun listsTheDevicesActivations() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val (_, screen) = openInContainer(EmptyCms(), R.id.ContainerPrimaryFragment, null,
            storedAccounts(OneSpanAccount(displayId = "A1"), OneSpanAccount(displayId = "B2", activationIdAlias = "Phone")))
        // the host hands the overview no window insets; those of a hidden keyboard
        val overview = ((screen as MainFragment).binding as FragmentMainBinding).activationsContainer.getChildAt(0)
        ViewCompat.dispatchApplyWindowInsets(overview, WindowInsetsCompat.Builder().setVisible(WindowInsetsCompat.Type.ime(), false).build())

        compose.onNodeWithText("A1").assertExists()
        compose.onNodeWithText("Phone").assertExists()
    }
}
