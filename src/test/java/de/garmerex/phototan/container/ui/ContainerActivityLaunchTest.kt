package de.garmerex.phototan.container.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.ActivityFileLoader
import app.ui.AppStartAnalytics
import app.ui.AvailabilityChecker
import app.ui.BaseViewModel
import app.ui.ContentRepository3
import app.ui.DeepLinkParams
import app.ui.DynatraceManager
import app.ui.ContentPriority
import app.ui.DecommissionContentProvider
import app.ui.DecommissionContentSource
import app.ui.DecommissioningFragmentArgs
import app.ui.EmptyCms
import app.ui.awaitScreen
import app.ui.storedAccounts
import app.ui.launchContainer
import app.ui.Encryptor
import app.ui.LogSource
import app.ui.PhotoTanEncryptor
import app.ui.MainScreenBinding
import app.ui.ObservableState
import app.ui.PhotoTanErrorMapper
import app.ui.PushTanDecisionState
import app.ui.SplashFragment
import app.ui.TanViewModel2
import app.ui.ViewModelFragment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import android.os.Build
import de.garmerex.phototan.R
import de.garmerex.phototan.decommissioning.ui.DecommissioningFragment
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.util.logs.Log
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import de.garmerex.phototan.infrastructure.util.ui.AppLifecycleListener
import de.garmerex.phototan.infrastructure.util.ui.AppState
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The App's Koin start stops on a hidden name (KoinContextSetup's reflective call); the test starts Koin with
// what ContainerActivity injects, as the modules would, and launches the activity from there.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContainerActivityLaunchTest {

    private class Pref<T : Any>(private var value: T) : ObservableState<T> {
        override fun getSubject(): BehaviorSubject<T> = BehaviorSubject.createDefault(value)
        override fun isActive() = true
        override fun clear() {}
        override fun get() = value
        override fun set(value: T) { this.value = value }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // A screen on ViewModelFragment; its view model's close event ends the activity at the graph's start.
    class CloseScreen : ViewModelFragment<CloseViewModel>() {
        override val viewModel = CloseViewModel()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            View(inflater.context)
    }

    class CloseViewModel : BaseViewModel(object : Provider<ContentRepository3> {
        override fun get(vararg extraArgs: Any) = throw UnsupportedOperationException()
    }, object : PhotoTanErrorMapper {
        override fun mapError(name: String) = throw UnsupportedOperationException()
        override fun mapOrDefault(text: String) = throw UnsupportedOperationException()
    })

    @Test
    fun closeEventOnStartScreenFinishesActivity() {
        val (activity, host) = launch(Pref(false))
        val screen = CloseScreen()
        host.childFragmentManager.beginTransaction().replace(host.id, screen).commitNow()

        screen.viewModel.dismiss()

        assertTrue(activity.isFinishing)
    }

    private fun launch(migrated: Pref<Boolean>): Pair<ContainerActivity, NavHostFragment> {
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(module {
                viewModel { TanViewModel2(Pref(""), object : AvailabilityChecker { override fun checkAvailability() = Single.never<Boolean>() },
                    object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = EmptyCms() }) }
                single<ObservableState<Boolean>>(named("")) { migrated }
                single { AppStartAnalytics() }
                single { ActivityFileLoader() }
                single { DeepLinkParams() }
                single { PushTanDecisionState() }
                single { DynatraceManager() }
                single<AppState> { AppLifecycleListener() }
            })
        }

        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment
    }

    @Test
    fun launchWithTheBuiltModulesOpensTheSplashScreen() {
        val activity = launchContainer(EmptyCms())
        val host = activity.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SplashFragment)
    }

    /**
     * The debug overlay (shown, as the hidden build strings match) exports the logs: the encrypted file is
     * written. The encryptors' qualifiers are hidden (one key, held by the key cipher, which waits on its hidden public
     * key): a cipher stands in there; the log store's file name is hidden too: a file of the test's stands in.
     */
    @Test
    fun reportOverlayExportWritesTheEncryptedLogFile() {
        val file = File.createTempFile("logs", ".txt")
        val activity = launchContainer(EmptyCms())
        assertTrue(GlobalContext.get().get<Encryptor>(named("")) is PhotoTanEncryptor)
        loadKoinModules(module {
            factory<Encryptor>(named("")) { object : Encryptor {
                override fun encrypt(text: String) = text.reversed()
                override fun getKeyString() = "key"
                override fun getIvString() = "iv" } }
            factory<LogSource> { object : LogSource {
                override val logs = listOf(Log("started", 4, 0))
                override val summary = file.path
                override fun clear() {} } }
        })
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        activity.getActivityBinding().reportOverlay.performClick()
        RxJavaPlugins.reset()
        assertEquals("yek" + "vi" + "detrats", file.readText())
    }

    /**
     * At the start, once the splash is left, a CMS notice naming this app version (hidden, so "") and this
     * device's OS opens the notice screen over the first screen. Its content source asks for the start count under the
     * key the hidden qualifiers share (the migration flag holds it here): the source is made as its definition makes
     * it, with a count in that place.
     */
    @Test
    fun startOpensTheNoticeNamingThisAppVersion() {
        val notice = DecommissionContent(Build.VERSION.RELEASE, "", 1, ContentPriority.CRITICAL, "notice", "", 1)
        val activity = launchContainer(object : ContentRepository3 by EmptyCms() {
            override val decommissionContents = listOf(notice)
        }, storedAccounts(), module { factory<DecommissionContentSource> { DecommissionContentProvider(get(), inject(), get(), Pref(1), get()) } })
        val screen = activity.awaitScreen(R.id.DecommissioningFragment) as DecommissioningFragment
        assertEquals(notice, DecommissioningFragmentArgs.fromBundle(screen.requireArguments()).content)
        val host = activity.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment
        assertEquals(R.id.StartOnboardingFragment, host.navController.previousBackStackEntry?.destination?.id)
    }

    /** The root is padded around the system bars and the cutout for each rotation; upside down (rotation 2) too. */
    @Test
    fun safeInsetsPadTheRootWhenTheDisplayIsUpsideDown() {
        val (activity, _) = launch(Pref(false))
        shadowOf(activity.windowManager.defaultDisplay).setRotation(Surface.ROTATION_180)
        val root = activity.getActivityBinding().root
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4))
            .setInsets(WindowInsetsCompat.Type.displayCutout(), Insets.of(0, 5, 0, 0))
            .build()

        ViewCompat.dispatchApplyWindowInsets(root, insets)

        assertEquals(listOf(3, 4, 1, 5), listOf(root.paddingLeft, root.paddingTop, root.paddingRight, root.paddingBottom))
    }

    @Test
    fun launchBindsOverlayScreenAndHostsNavigation() {
        val migrated = Pref(false)
        val (activity, host) = launch(migrated)

        val binding = activity.getActivityBinding()
        assertTrue(binding is MainScreenBinding)
        // applySchemes asks for a fresh graph starting at the splash screen, which the host then shows
        assertEquals(R.id.SplashFragment, host.navController.graph.startDestinationId)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SplashFragment)
        assertTrue(migrated.get())
    }
}
