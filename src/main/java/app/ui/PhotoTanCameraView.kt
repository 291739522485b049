/*
 * Declares what a photoTAN camera screen exposes: the capture code, error and completion streams,
 * UI state, frame intake, capture clearing and phone-number access, along with routing, view-model
 * and busy-state members from its parent interfaces.
 */
package app.ui

import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData

import kotlin.Unit

import kotlinx.coroutines.flow.StateFlow

interface PhotoTanCameraView : PhotoTanRouter, TanViewModelApi, BusyStateSource {
    abstract val captureCode: String

    abstract val errorMessage: LiveData<String>

    abstract val completedEvent: LiveData<Unit>

    abstract val uiState: StateFlow<MenuItem3>

    abstract fun onFrameCaptured(proxy: ImageProxy)

    abstract fun clearCapture()

    abstract fun refreshState()

    fun isEnabled(): Boolean

    fun getPhoneNumber(): String

    fun setPhoneNumber(value: String)

    fun reset5()

    override fun dispatch(int: Int, vararg os: Any?): Any?
}
