/*
 * Drives a TAN challenge login screen by keeping one Endpoint state flow for the UI, plus LiveData
 * for the title, error code and loading flag. Editing the input rewrites the state's path and
 * label and clears enabled. startChallenge sets enabled, sends the login number and trimmed input
 * to tanGateway, and runs ResetStateAction3 when the call ends. Errors publish an error code and
 * post a refresh signal.
 */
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
    accountProvider: LoginInput,
    photoChallengeAnalytics: AccountLookup,
    analyticsHelper: ObservableState<Boolean>,
    strings: StringChecker2,
    private val tanGateway: TanGateway
) : DigitalFirstActivationOtpViewModel(contentRepository, errorMapper, accountProvider.createRepository(), photoChallengeAnalytics, strings), UiStateSource2 {

    /**
     * Built during construction, so resultText and input are read once from the superclass, and a
     * null value falls back to an empty string.
     */
    @JvmField val mutableState: MutableStateFlow<Endpoint> = MutableStateFlow(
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
            (input.value ?: "") as String,
            contentString("", ""),
            header
        )
    )
    override val state: StateFlow<Endpoint> = mutableState.asStateFlow()

    @JvmField val trimmedInput = MutableLiveData<String>()
    @JvmField val completed = MutableLiveData<Unit>()
    private val errorMessageData = MutableLiveData<String>()

    override val title: LiveData<String>
        get() = trimmedInput

    override val message2: LiveData<String>
        get() = errorMessageData

    override val isLoading: LiveData<Boolean>
        get() = busy

    init {
        analyticsHelper.set(true)
    }

    override fun setInput(input: CharSequence) {
        super.setInput(input)
        // update applies the copy atomically, and every edit clears enabled and rebuilds the label
        // from the current resultText.
        mutableState.update { currentState ->
            currentState.copy(
                enabled = false,
                hidden = false,
                label = contentString("", "") + (resultText.value ?: ""),
                path = input.toString()
            )
        }
    }

    override fun setExpanded(expanded: Boolean) {
        mutableState.update { currentState ->
            currentState.copy(hidden = expanded)
        }
    }

    override fun startChallenge() {
        mutableState.update { currentState ->
            currentState.copy(enabled = true)
        }

        // doFinally runs on success, error or disposal, and results arrive on the main thread. The
        // disposable is registered so it is dropped together with the view model.
        tanGateway.startChallenge(
            account.loginNumber,
            (input.value ?: "").trim()
        )
            .doFinally(ResetStateAction3(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TrimAndPostAction(this), ThrowableHandlerRef(this)::invoke)
            .also(::addDisposable)
    }

    override fun handleError(throwable: Throwable, onDialogMessage: (String) -> Unit, onErrorMessage: (String) -> Unit) {
        // Any throwable that is not an ErrorWithCode2 publishes an empty string, and neither
        // callback is invoked.
        errorMessageData.value = (throwable as? ErrorWithCode2)?.errorCode ?: ""
        refreshSignal.postValue(Unit)
    }

}
