package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The login view model: login number + PIN through [LoginService], then the purpose check and the post-login
 * route ([LoginDataSuccessHandler], [PostLoginPurposeMapper]); errors go to [LoginErrorHandler]. It is the
 * credentials screen's [TanViewModel] (`ScreenKt`, `CredentialsView`): the view hands it the typed login number and
 * PIN, and done on the keyboard logs in with them.
 */
class LoginViewModel11 internal constructor(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val loginService: LoginService,
    @JvmField val postLoginNavigator: LoginNavigator2,
    @JvmField val purposeChecker: PurposeChecker,
    @JvmField val purpose: Purpose,
) : BaseViewModel(provider, errorMapper), TanViewModel {

    val uiStateFlow = MutableStateFlow(ConfigEntry(true, NoticeBanner(""), ""))

    override val isLoading = MutableLiveData(false)

    @JvmField
    val resetEvent = MutableLiveData<Unit?>()

    val openHelpEvent = MutableLiveData<Unit>()

    val message = MutableLiveData<String?>()

    val inputValue = MutableLiveData<String>()

    fun showMessage(message: String) = this.message.postValue(message)

    fun setInputValue(value: String) = inputValue.postValue(value)

    /** The login number and PIN as typed in the credentials view. */
    override var lastInput: String = ""
        private set

    private var pin: String = ""

    /** The login number's error; null while there is none. */
    override val errorMessage = MutableLiveData<String>()

    /** The PIN's error; null while there is none. */
    override val statusMessage = MutableLiveData<String>()

    override val retryEvent = MutableLiveData<Unit>()

    override val dismissEvent = MutableLiveData<Unit>()

    override val navigateBack = MutableLiveData<Unit>()

    override val hasTan = MutableLiveData(false)

    override val isVisible = MutableLiveData(true)

    override val photoPath = MutableLiveData<String>()

    override val imageData = MutableLiveData<String>()

    private val snackBarState = MutableStateFlow(Destination())

    private val enabled = MutableLiveData(true)

    override val uiState: StateFlow<ConfigEntry> get() = uiStateFlow

    override val busyState: LiveData<Boolean> get() = busy

    override val isBusy: Boolean get() = busy.value == true

    override val isEnabled: Boolean get() = uiStateFlow.value.enabled

    // The labels' CMS keys are hidden
    override val tanInput: String = ""

    override val currentTan: String = ""

    override val pinLabel: String = ""

    /** The login number is typed, not given. */
    override val isTanRequired: Boolean = false

    override fun submit(first: String, second: String) {
        lastInput = first
        pin = second
        hasTan.value = first.isNotEmpty() && second.isNotEmpty()
        clearErrors()
    }

    /** Logs in with the typed login number and PIN; a missing one gets its error instead. */
    override fun onImeDone() {
        if (lastInput.isEmpty()) errorMessage.value = resolveText("", "")
        if (pin.isEmpty()) statusMessage.value = resolveText("", "")
        if (lastInput.isEmpty() || pin.isEmpty()) return
        dismissEvent.value = Unit
        login(lastInput, pin)
    }

    override fun clearErrors() {
        errorMessage.value = null
        statusMessage.value = null
    }

    override fun setLoadingFlag(value: Boolean) {
        isLoading.value = value
    }

    override fun setBusy(busy: Boolean) = setBusy4(busy)

    override fun clearBusy() = hideProgress()

    override fun reset3() = submit("", "")

    override fun clearState() {
        clearErrors()
        navigateBack.value = Unit
    }

    override fun reset() {
        clearErrors()
        isLoading.value = false
    }

    override fun onShown() {}

    override fun observeState(): StateFlow<Destination> = snackBarState

    override fun messageLiveData(): MutableLiveData<String?> = message

    override fun closeEvents(): LiveData<Unit> = closeEvent

    override fun enabledLiveData(): LiveData<Boolean> = enabled

    override fun onToggle(enabled: Boolean) {
        this.enabled.value = enabled
        uiStateFlow.update { it.copy(enabled = enabled) }
    }

    override fun onClear() = clearState()

    /** Asks the credentials view to submit its input (the login button). */
    override fun onRetry() {
        retryEvent.value = Unit
    }

    override fun onStep(offset: Int) {}

    fun login(loginNumber: String, pin: String) {
        val postLoginData = Ref.ObjectRef<PostLoginData>()
        isLoading.value = true
        val disposable = loginService.login(loginNumber, pin)
            .subscribeOn(Schedulers.io())
            .flatMap { data -> LoginDataSuccessHandler(postLoginData, this).invoke(data) as PurposeSingle }
            .flatMap { purpose -> PostLoginPurposeMapper(this, postLoginData).invoke(purpose) as DirectionsSingle }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(ErrorFlagResetter(this))
            .subscribe({ directions ->
                isLoading.value = false
                navigationDirections.postData(directions)
            }, LoginErrorHandler(this, postLoginData))
        addDisposable(disposable)
    }
}

private typealias PurposeSingle = io.reactivex.SingleSource<Purpose>
private typealias DirectionsSingle = io.reactivex.SingleSource<androidx.navigation.NavDirections>

/** The credentials screen's view model under the name `ComposeStateHelper` checks for. */
typealias TanViewModelImpl = LoginViewModel11
