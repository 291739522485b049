/*
 * Backs the biometry-discarded confirmation screen through the ScannerViewModel contract. It
 * builds header text and one detail row from ConfirmScreenData, exposes a StateFlow of button
 * settings and maps the scanner callbacks to its own events. onCameraReady ends loading, fires the
 * retry event and disables the button, while onCameraStopped fires the close event.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.garmerex.phototan.infrastructure.common.provider.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BiometryDiscardedViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val screenData: ConfirmScreenData
) : BaseViewModel(provider, errorMapper), ScannerViewModel {

    val retryEvent = SingleEventLiveData<Unit>()
    override val closeEvent = SingleEventLiveData<Unit>()
    /**
     * Holds one row: the placeholder paired with the account display IDs joined by ", ", so IDs A1
     * and B2 give "A1, B2". It must be initialised before header, which reads it.
     */
    private val details: ArrayList<Pair<String, String>> = arrayListOf(Pair(
        screenData.contentPlaceholder,
        screenData.accounts.joinToString(transform = { it.displayId })
    ))
    override val torchOn: LiveData<Boolean>
        get() = loading
    private val loading = MutableLiveData(true)
    private val header = resolvePair(screenData.headerCmsFile, screenData.headerCmsContent, details)
    override val historyItems: List<Pair<String, String>> get() = details

    /**
     * loading already holds true at this point, so the button starts enabled.
     */
    private val mutableState = MutableStateFlow(
        Setting(
            enabled = loading.value ?: false,
            label = resolveText(screenData.confirmButtonCmsFile, screenData.confirmButtonCmsContent),
            owner = NoticeBanner(
                header.first,
                header.second
            )
        )
    )

    private val state: StateFlow<Setting> = mutableState.asStateFlow()

    override val scanState: StateFlow<Setting>
        get() = state

    override val navigateBackEvent: LiveData<Unit>
        get() = closeEvent

    override val scanSuccessEvent: LiveData<Unit>
        get() = retryEvent

    override fun onCameraStopped() {
        closeEvent.setValue(Unit)
    }

    override fun onCameraReady() {
        loading.value = false
        retryEvent.setValue(Unit)
        // Rebuilds the setting with the same label and owner, changing only enabled.
        mutableState.value = with(scanState.value) {
            Setting(
                enabled = false,
                label = label,
                owner = owner
            )
        }
    }
}
