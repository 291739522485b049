package app.ui

import android.app.Application
import android.os.Looper
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.camera.view.LifecycleCameraController
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.garmerex.photoTAN.CrontoScanViewModel
import com.vasco.digipass.sdk.utils.utilities.ScanMessage
import de.garmerex.phototan.crontoscan.ui.CrontoScanFragment
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transactionscan.ui.TransactionScanFragment
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
import org.robolectric.shadows.ShadowDisplay
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

// The scan screen opened through the navigation graph's CrontoScanFragment destination (no built screen
// navigates there, so the test makes it the graph's start). It takes its view model from the app's module list
// (only the CMS stands in) and shows the preview container; the container stays empty because the camera permission's
// name is hidden, and the view's integrity run stops on Class.forName("").
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrontoScanScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    @Test
    fun opensWithTheAppsViewModelAndStopsOnTheHiddenCheck() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS here") } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
            .apply { setStartDestination(R.id.CrontoScanFragment) }
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = host.childFragmentManager.primaryNavigationFragment as CrontoScanFragment
        assertTrue(fragment.viewModel is CrontoScanViewModel)
        val container = fragment.requireView().findViewById<FrameLayout>(ViewIds.previewContainer)!!
        assertEquals(0, container.childCount)
        val stop = (errors.single() as OnErrorNotImplementedException).cause!!
        assertTrue(stop is ClassNotFoundException && stop.stackTrace.any { it.methodName == "viewWasCreated" })
    }

    // The screen's camera2 preview (the fragment's DefaultCameraPreview(requireActivity())) on a device whose natural
    // orientation is landscape (a tablet at rotation 0 in landscape): CameraSessionCallback and CameraPreviewCallback
    // take getScreenOrientation() == 2 as landscape.
    @Test
    @Config(qualifiers = "land")
    fun previewOnALandscapeTabletReportsLandscape() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_0)
        assertEquals(2, CameraPreview(activity).screenOrientation)
    }

    // The full-screen camera preview at density 3 spans the screen's pixels, not its dp.
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun fullScreenPreviewSpansTheScreensPixels() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val preview = CameraPreviewCreator(activity.resources.configuration, LifecycleCameraController(activity), activity,
            Executors.newSingleThreadExecutor(), {}).invoke(activity)
        assertEquals(listOf(1080, 1920), listOf(preview.layoutParams.width, preview.layoutParams.height))
    }

    // The preview's capture session runs on its background handler, so the session's close arrives on that thread.
    @Test
    fun sessionClosedOnTheBackgroundThreadFinishes() {
        val preview = CameraPreview(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val closed = CountDownLatch(1)
        preview.backgroundHandler.post { preview.sessionStateCallback.onClosed(preview.captureSession); closed.countDown() }
        assertTrue(closed.await(5, TimeUnit.SECONDS))
    }

    // A screen paused before its preview's delayed start creates no preview (the camera permission is granted).
    @Test
    fun aScreenPausedBeforeThePreviewStartsCreatesNoPreview() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions("")
        val scan = openScan()
        scan.parentFragmentManager.beginTransaction().setMaxLifecycle(scan, Lifecycle.State.STARTED).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, scan.requireView().findViewById<FrameLayout>(ViewIds.previewContainer)!!.childCount)
    }

    // The scan screen in the container, behind the integrity run's stop; every CMS text is "CMS".
    private fun openScan(): CrontoScanFragment {
        RxJavaPlugins.setErrorHandler { }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        val cms = object : ContentRepository3 {
            override val decommissionContents get() = emptyList<DecommissionContent>()
            override val newsContents get() = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = listOf(ChallengeState(null, 0, "CMS", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        return openInContainer(cms, R.id.CrontoScanFragment).second as CrontoScanFragment
    }

    private val code = ScanMessage.encode(3, "pending-42".toByteArray(), "Transfer", listOf(arrayOf("Amount", "50,00 EUR")))

    // The decoded text goes where the fragment hands it (its view model's decodeResult): a foreign code gives the
    // screen's error message (the CMS's error text), a transaction code in the authenticator replacement's format opens
    // the transaction screen with its data and TAN.
    @Test
    fun scannedTransactionCodeShowsItsDataAndTan() {
        val scan = openScan()

        scan.viewModel.report("https://example.org", 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("CMS", Unit), listOf(scan.viewModel.message.value, scan.viewModel.messageTrigger.value))

        scan.viewModel.report(code, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scan.parentFragmentManager.primaryNavigationFragment is TransactionScanFragment)
        compose.onNodeWithText("50,00 EUR").assertIsDisplayed()
        compose.onNodeWithText("937603").assertIsDisplayed()
    }

    // Back from the transaction screen returns to the scan screen, whose new view does not lead on again.
    @Test
    fun backFromTheTransactionStaysOnTheScanScreen() {
        val scan = openScan()
        scan.viewModel.report(code, 1)
        shadowOf(Looper.getMainLooper()).idle()

        scan.requireActivity().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.CrontoScanFragment, scan.findNavController().currentDestination?.id)
    }

    // A code with a wrong check byte: the screen's snack bar shows the error message.
    @Test
    fun unreadableCodeShowsItsErrorInTheSnackBar() {
        val scan = openScan()
        scan.viewModel.report(code.dropLast(2) + "00", 1)
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNode(hasText("CMS") and !isSelectable()).assertIsDisplayed() // not the tabs' CMS texts
    }

    // The menu's buttons open help, legal and settings.
    @Test
    fun menuButtonsOpenHelpLegalAndSettings() {
        val scan = openScan()
        val nav = scan.findNavController()
        for ((button, screen) in listOf(R.id.helpButton to R.id.HelpFragment, R.id.legalButton to R.id.LegalFragment,
                R.id.settingsButton to R.id.SettingsFragment)) {
            scan.requireView().findViewById<View>(button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen, nav.currentDestination?.id)
            nav.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
