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
    val closeEvent = SingleEventLiveData<Unit>()
    private val details: ArrayList<Pair<String, String>> = arrayListOf(Pair(
        screenData.contentPlaceholder,
        screenData.accounts.joinToString(transform = DisplayIdExtractor.DEFAULT)
    ))
    override val isTorchOn: LiveData<Boolean>
        get() = loading
    private val loading = MutableLiveData(true)
    private val header = buildLoginPair(screenData.headerCmsFile, screenData.headerCmsContent, details)
    override fun getHistoryItems(): List<Pair<String, String>> = details

    private val mutableState = MutableStateFlow(
        Setting(
            loading = loading.value ?: false,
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
        closeEvent.value = Unit
    }

    override fun onCameraReady() {
        loading.value = false
        retryEvent.value = Unit
        mutableState.value = with(scanState.value) {
            Setting(
                loading = false,
                label = label,
                owner = owner
            )
        }
    }
}
