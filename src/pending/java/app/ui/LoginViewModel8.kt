package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LoginViewModel8 (
    contentRepository: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    accountProvider: AccountProvider,
    photoChallengeAnalytics: AccountLookup,
    analyticsHelper: ObservableState<Boolean>,
    strings: StringChecker2,
    private val tanGateway: TanGateway
) : DigitalFirstActivationOtpViewModel(contentRepository, errorMapper, accountProvider.getAccountSource(), photoChallengeAnalytics, strings), UiStateSource2 {

    private val state: MutableStateFlow<Endpoint> = MutableStateFlow(
        Endpoint(
            NoticeBanner(
                contentString("", ""),
                localizedText("", ""),
                false,
                false
            ),
            contentString("", ""),
            false,
            true,
            contentString("", ""),
            contentString("", "") + (resultText.value ?: ""),
            (getInput().value ?: "") as String,
            contentString("", ""),
            getHeader()
        )
    )
    override val uiState: StateFlow<Endpoint> = state.asStateFlow()

    private val dialogMessageData = MutableLiveData<String>()
    private val errorMessageData = MutableLiveData<String>()

    override val dialogMessage: LiveData<String>
        get() = dialogMessageData

    override val errorMessage: LiveData<String>
        get() = errorMessageData

    init {
        analyticsHelper.set(true)
    }

    override fun setInput(input: CharSequence) {
        super.setInput(input)
        state.update { currentState ->
            currentState.copy(
                loading = false,
                expanded = false,
                url = contentString("", "") + (resultText.value ?: ""),
                path = input.toString()
            )
        }
    }

    override fun setExpanded(expanded: Boolean) {
        state.update { currentState ->
            currentState.copy(expanded = expanded)
        }
    }

    override fun startChallenge() {
        state.update { currentState ->
            currentState.copy(loading = true)
        }

        tanGateway.startChallenge(
            userId = account.loginNumber,
            cardNumber = (getInput().value ?: "").trim()
        )
            .doFinally(ResetStateAction3(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TrimAndPostAction(this), ThrowableHandlerRef(this))
            .also(::addDisposable)
    }

    override fun handleError(throwable: Throwable, onDialogMessage: (String) -> Unit, onErrorMessage: (String) -> Unit) {
        errorMessageData.value = (throwable as? ErrorWithCode2)?.errorCode ?: ""
        refreshSignal.postValue(Unit)
    }

}
