/*
 * Holds the state and events a scanner screen observes, plus the camera lifecycle callbacks it
 * reports back, on top of PhotoTanRouter.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface ScannerViewModel : PhotoTanRouter {
    val scanSuccessEvent: LiveData<Unit>

    val torchOn: LiveData<Boolean>

    val scanState: StateFlow<Setting>

    val navigateBackEvent: LiveData<Unit>

    val historyItems: List<Pair<String, String>>

    fun onCameraReady()

    fun onCameraStopped()
}
