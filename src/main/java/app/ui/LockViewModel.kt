package app.ui

import androidx.lifecycle.LiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LockViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val repository: AvailabilityChecker
) : BaseViewModel(provider, errorMapper), LockViewModelContract, ViewStateCallbacks {

    // Default-argument call: the mask selects which parameters take their defaults.
    private val labels = resolvePair(
        LabelDecoder.decode("", (LabelSeed.value() xor -0x179b).toShort()),
        "",
        emptyList()
    )
    private val mutableState = MutableStateFlow(
        TokenHolder(
            resolveText(
                "",
                TextDecoder.decode(
                    "",
                    (TextSeed.value() xor 0x23d7).toShort(),
                    (LabelSeed.value() xor -0x708567c7 xor TextSeed.value()).toShort()
                )
            ),
            NoticeBanner(labels.first, labels.second)
        )
    )
    override val state = mutableState.asStateFlow()

    private val unlockEvent = SingleEventLiveData<Unit>()
    override val dismissEvents: LiveData<Unit>
        get() = unlockEvent

    private val sessionState = LoginState.DEFAULT

    override val uiState: StateFlow<TokenHolder>
        get() = state

    override fun getSessionState(): LoginState = sessionState

    override fun refreshLock() {
        subscribeAvailability()
    }

    override fun clearPending() {
        unlockEvent.setValue(Unit)
    }

    override fun grantCameraPermission() = clearPending()

    /** Whether the lock's next biometric prompt also offers the device credential (UnlockLambda's flag). */
    var allowCredential = false
        private set

    /** Biometric success (or an already authorised activity, UnlockLambda) unlocks and leads on (the close step). */
    override fun onClear() {
        clearPending()
        refreshLock()
    }

    /** A lockout (BiometryAuthCallback): after a permanent one the next prompt also offers the device credential. */
    override fun onToggle(enabled: Boolean) {
        allowCredential = enabled
    }

    /** A finger that did not match: the prompt stays open for another try and nothing unlocks. */
    override fun onRetry() {}

    /** The prompt closed with an error: nothing unlocks; the lock prompts again when it is shown next. */
    override fun onStep(offset: Int) {}

    override fun subscribeAvailability() {
        val disposable = repository.checkAvailability()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NavigateOnConfirmLambda(this)::invoke, ExceptionLogger::invoke)
        addDisposable(disposable)
    }
}
