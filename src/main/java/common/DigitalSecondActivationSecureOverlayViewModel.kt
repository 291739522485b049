package common

import app.ui.BaseViewModel
import app.ui.ContentRepository3
import app.ui.PhotoTanErrorMapper
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** View model of the digital second activation's secure overlay: the button's CMS text; the button closes the overlay. */
class DigitalSecondActivationSecureOverlayViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper) {

    /** The overlay's state: the button's text. */
    data class State(val text: String)

    private val state = MutableStateFlow(State(resolveText("", "")))

    fun uiState(): StateFlow<State> = state

    fun close() = dismiss()
}
