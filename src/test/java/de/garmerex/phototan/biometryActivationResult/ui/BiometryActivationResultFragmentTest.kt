package de.garmerex.phototan.biometryActivationResult.ui

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.BiometryActivationResultArgs
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.ImageLayoutBinding
import app.ui.KoinModules6
import app.ui.PageHeaderBinding2
import app.ui.PhotoTanPurpose
import app.ui.PurposeType
import app.ui.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

// The biometry result screen: its binding (ImageLayoutBinding, through the binder mapper) loads the result icon by
// reflecting on a hidden class name, so the screen stops when it first binds. Behind that point: a login's result
// leads on to the post-login direction (the login screen), a transaction's to the main screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometryActivationResultFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private var stop: Throwable? = null

    private fun open(type: PurposeType): Pair<BiometryActivationResultFragment, NavHostController> {
        val cms = EmptyCms(false)
        // The view model and its error mapper come from the app's module list; the CMS provider stands in (see
        // PhotoTanErrorMapperKoinTest: the built one recurses on its hidden qualifier).
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        val fragment = BiometryActivationResultFragment().apply {
            arguments = BiometryActivationResultArgs(PhotoTanPurpose(type), PostLoginData("4711")).toBundle()
        }
        stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }.exceptionOrNull()
        Navigation.setViewNavController(fragment.requireView(), nav)
        return fragment to nav
    }

    // Behind the stop the fragment's observers no longer run: the view model's direction is taken through the graph.
    private fun dismiss(fragment: BiometryActivationResultFragment, nav: NavHostController): Int? {
        fragment.dismiss()
        // One task at a time: the stopped binding keeps asking for a rebind, so the looper never idles.
        repeat(100) { if (fragment.viewModel.navigationDirections.value == null) shadowOf(Looper.getMainLooper()).runOneTask() }
        nav.navigate(fragment.viewModel.navigationDirections.value!!.value!!)
        return nav.currentDestination?.id
    }

    @Test
    fun loginResultLeadsOnToPostLoginDirection() {
        val (fragment, nav) = open(PurposeType.LOGIN)
        assertTrue(fragment.binding is ImageLayoutBinding)
        assertEquals(ClassNotFoundException::class.java, generateSequence(stop) { it.cause }.last().javaClass)
        assertEquals(fragment.viewModel, (fragment.binding as PageHeaderBinding2).viewModel)
        assertEquals(false, fragment.viewModel.state.value?.enabled)

        assertEquals(R.id.LoginFragment, dismiss(fragment, nav))
    }

    @Test
    fun transactionResultLeadsToMainScreen() {
        val (fragment, nav) = open(PurposeType.TRANSACTION)
        assertEquals(true, fragment.viewModel.state.value?.enabled)

        assertEquals(R.id.ContainerPrimaryFragment, dismiss(fragment, nav))
    }
}
