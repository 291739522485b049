package app.ui

import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider

/**
 * The TAN request screen's view model: the TAN and its status, the input's error and hint, and the signals the
 * screen observes.
 */
class TanViewModel7(
    gateway: RequestGateway,
    requester: CompletableRequester,
    sender: RequestSender,
    errorMapper: PhotoTanErrorMapper,
    provider: Provider<ContentRepository3>
) : BaseViewModel(provider, errorMapper) {

    @JvmField val tanData = MutableLiveData<String?>()
    @JvmField val tanStatus = MutableLiveData<String?>()
    @JvmField val tanErrorMessage = MutableLiveData<String?>()
    @JvmField val tanInputHint = MutableLiveData<String?>()
    @JvmField val hintValue = MutableLiveData<String?>()
    @JvmField val emptyInputState = MutableLiveData<Boolean>()
    @JvmField val resetSignal = MutableLiveData<Unit>()
    @JvmField val confirmedSignal = MutableLiveData<Boolean>()
    @JvmField val successSignal = MutableLiveData<Boolean>()

    /** The screen's message for [error], through the error mapper. */
    fun describeError(error: Throwable): String = errorMapper.mapOrDefault(error.message ?: "").message
}
