package com.garmerex.photoTAN

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import de.garmerex.phototan.crontoscan.ui.CrontoScanFragment
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import timber.log.Timber

// CrontoScanFragment's small helpers (no other file names them): where the fragment's use shows no more, they log.

/** The scan screen's menu: help, legal, settings. */
interface MenuClickListener {
    fun onHelpClick()
    fun onLegalClick()
    fun onSettingsClick()
}

object PreviewSupport {
    /** The old camera API preview when no back camera has a full camera2 level (FULL or LEVEL_3), as PreviewActivity decides. */
    @JvmStatic
    fun useAlternativePreview(context: Context): Boolean {
        val manager = context.getSystemService(CameraManager::class.java) ?: return true
        return manager.cameraIdList.none { id ->
            val characteristics = manager.getCameraCharacteristics(id)
            val level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK &&
                (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL ||
                    level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3)
        }
    }
}

/** The preview's errors. */
class StatusObserver(private val fragment: CrontoScanFragment) : Observer<Throwable> {
    override fun onChanged(value: Throwable) {
        Timber.e(value)
    }
}

/** The view model's action: the screen navigates. */
class EventObserver(private val fragment: CrontoScanFragment) : Observer<NavDirections> {
    override fun onChanged(value: NavDirections) {
        fragment.navigateTo(value)
    }
}

/** The scan's result, an error message: the screen shows it as its message. */
class ResultHandler(private val fragment: CrontoScanFragment) : (String) -> Unit {
    override fun invoke(result: String) {
        fragment.viewModel.message.value = result
        fragment.viewModel.messageTrigger.setValue(Unit)
    }
}

/** The decoded code: the view model reads it. */
class DecodeResultHandler(private val fragment: CrontoScanFragment) : (String) -> Unit {
    override fun invoke(code: String) {
        fragment.viewModel.handleScanResult(code)
    }
}

/** Whether the camera permission was granted. */
class PermissionResultConsumer(private val fragment: CrontoScanFragment) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        Timber.d("camera permission granted: %s", granted)
    }
}

/** A failed permission request counts as not granted. */
class ErrorFallback : (Throwable) -> ObservableSource<Boolean> {
    override fun invoke(error: Throwable): ObservableSource<Boolean> = Observable.just(false)
}

/** Rx's form of [ErrorFallback]. */
class ErrorResumeFunction(private val fallback: (Throwable) -> ObservableSource<Boolean>) :
    Function<Throwable, ObservableSource<Boolean>> {
    override fun apply(error: Throwable): ObservableSource<Boolean> = fallback(error)
}
