/*
 * Merges router, screen and status contracts, adding observable loading, UI-state, navigation and
 * dialog-visibility streams.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

internal interface PhotoTanScreen : PhotoTanRouter, ScreenContract, StatusContract {
    val loading: LiveData<Boolean>
    val uiState: StateFlow<TaggedPayload>
    val navigationEvent: LiveData<Unit>
    val dialogVisible: LiveData<Boolean>
}
