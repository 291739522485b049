package app.ui

import android.app.Activity
import android.app.Application
import android.hardware.Camera
import android.hardware.camera2.CameraDevice
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garmerex.photoTAN.CrontoScanViewModel
import com.garmerex.photoTAN.PreviewSupport
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The scan screen's view model comes from the app's module list (DefinitionRegistrar); as CrontoScanFragment
 * does, it becomes the callback of the camera preview chosen for the device (here the old camera API preview, in
 * PreviewActivity's default QR mode) outside PreviewActivity, and a frame showing a code reaches its decodeResult as the
 * decoder's text. (The fragment itself stops in viewWasCreated on Class.forName(""), on a background thread.)
 */
@RunWith(RobolectricTestRunner::class)
class CrontoScanViewModelTest {
    private fun viewModel() = koinApplication(createEagerInstances = false) {
        androidContext(ApplicationProvider.getApplicationContext<Application>())
        modules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = throw UnsupportedOperationException() } }
        })
    }.koin.get<CrontoScanViewModel>()

    @Test
    fun decodedCodeReachesTheViewModel() {
        val viewModel = viewModel()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(PreviewSupport.useAlternativePreview(activity))
        val preview = CameraPreview2(activity).apply { callback = viewModel; rotation = 1 }

        val size = 160
        val matrix = QRCodeWriter().encode("AB12", BarcodeFormat.QR_CODE, size, size)
        val frame = ByteArray(size * size * 3 / 2) { 128.toByte() }
        for (y in 0 until size) for (x in 0 until size) frame[y * size + x] = (if (matrix[x, y]) 0 else 255).toByte()
        val camera = preview.camera
        camera.parameters = camera.parameters.apply { setPreviewSize(size, size) }
        PreviewFrameTask(preview, camera, frame).run()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("AB12", viewModel.decodeResult().value?.value)
    }

    // The camera2 preview (chosen on devices with a full camera2 level): a disconnected camera reports the camera
    // error code that its onError gives (-4502)
    @Test
    fun disconnectedCameraReportsTheCameraErrorCode() {
        val viewModel = viewModel()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val preview = CameraPreview(activity).apply { callback = viewModel }

        // (the camera device itself is not read)
        CameraStateCallback::class.java.getMethod("onDisconnected", CameraDevice::class.java)
            .invoke(preview.deviceStateCallback, *arrayOf<Any?>(null))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(-4502, (viewModel.status.value as CodeException).code)
    }
}
