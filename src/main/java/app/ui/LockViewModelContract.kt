package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

/** The camera permission screen's view model as its fragment and bindings see it. */
interface LockViewModelContract : PhotoTanRouter {
    val dismissEvents: LiveData<Unit>
    val uiState: StateFlow<TokenHolder>
    val state: StateFlow<TokenHolder>
    /** The camera permission screen's button (CameraPermissionAction): asks the screen to open the app's settings. */
    fun grantCameraPermission()
    fun getSessionState(): LoginState
    fun refreshLock()
    fun clearPending()
    fun subscribeAvailability()
}
