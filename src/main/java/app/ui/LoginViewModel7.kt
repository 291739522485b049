/*
 * Drives one login step as a view model. On creation it loads a count from challengeTypeProvider
 * into attemptCount and forwards intents from intentProcessor to intentEvent. A TAN that is typed
 * or scanned goes through fetcher, and the result is stored in inputText. onSubmit sends that
 * stored value to tanRepository, parses the response with messageFormatter and posts navigation
 * directions built from the parsed model. Failures go through handleError, and the screen reads
 * state through the LiveData getters and one StateFlow of NavigationState.
 */
package app.ui

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LoginViewModel7(
    workContext: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    intentProcessor: IntentSource,
    postLoginData: LoginInput,
    challengeTypeProvider: IntegerSource,
    tanRepository: RemoteFetcher,
    caller: ErrorFormatter,
    exceptionHandler: ErrorMessageFormatter,
    messageFormatter: OneSpanRepository,
    fetcher: RemoteFetcher2
) : BaseViewModel(
    workContext,
    errorMapper
), TextKeyListener.Eventable {

    internal val postLoginData = postLoginData
    private val challengeTypeProvider = challengeTypeProvider
    private val tanRepository: RemoteFetcher = tanRepository
    private val caller: ErrorFormatter = caller
    private val exceptionHandler: ErrorMessageFormatter = exceptionHandler
    private val messageFormatter: OneSpanRepository = messageFormatter
    private val fetcher: RemoteFetcher2 = fetcher
    /**
     * This is non-null only when postLoginData.purpose is a PurposeWrapper; otherwise the summary
     * row gets an empty value.
     */
    private val deviceId: ParcelRecord? =
        (postLoginData.purpose as? PurposeWrapper)?.data
    private val loginType: LoginState = LoginState.DEFAULT
    private val headerText: String = textFor("", "")
    private val summaryItems: List<Pair<String, String>> = listOf(
        Pair("", deviceId?.id ?: "")
    )
    /**
     * The banner is built once, during construction, from summaryItems and becomes the dialog part
     * of the initial uiStateFlow value.
     */
    private val dialogInfo = resolvePair("", "", summaryItems).let {
        NoticeBanner(it.first, it.second)
    }
    /**
     * The flow stays mutable inside the module, while getUiState exposes only the read-only view
     * held in uiStateFlowPublic.
     */
    internal val uiStateFlow = MutableStateFlow(
        NavigationState(
            dialogInfo,
            textFor("", ""),
            true
        )
    )
    private val uiStateFlowPublic = uiStateFlow.asStateFlow()
    private val isLoading = MutableLiveData<Boolean>()
    private val finishEvent = MutableLiveData<Unit>()
    private val retryEvent = MutableLiveData<Unit>()
    private val isSubmitEnabled = MutableLiveData(false)
    internal val toastEvent = SingleEventLiveData<String>()
    private val clearEvent = MutableLiveData<Unit>()
    val intentEvent = MutableLiveData<Intent>()
    private val timerLiveData = MutableLiveData<Triple<Long, Long, Int>>()
    internal val showDialogLiveData = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData("")
    private val isValidInput = MutableLiveData<Boolean>()
    private val inputText = MutableLiveData<String>()
    private val attemptCount = MutableLiveData(0)

    companion object {
        private val DEFAULT_TEXT = ""
        private val NO_TEXT = ""
        private val timeoutMillis = 10_000
        private val pollIntervalMillis = 100L
        private val retryLimit = 60
    }

    /**
     * The init block runs after every property above it is initialized, so loadInitialState can
     * safely post to clearEvent, isLoading and attemptCount. Errors from the intent stream are
     * dropped by the empty handler.
     */
    init {
        loadInitialState()
        addDisposable(
            intentProcessor.getIntentStream().subscribe(
                { intent -> intentEvent.value = intent }, {})
        )
    }

    /**
     * clearEvent is posted first. isLoading is set to true on subscribe and set back to false
     * after either success or error. The count is assigned with the value setter only after
     * observeOn moves delivery to the main thread.
     */
    private fun loadInitialState() {
        clearEvent.postValue(Unit)
        addDisposable(
            challengeTypeProvider.getCount()
                .doOnSubscribe { isLoading.postValue(true) }
                .doAfterTerminate { isLoading.postValue(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { count -> attemptCount.value = count },
                    { error -> handleError(error, false) }
                )
        )
    }

    /**
     * No scheduler is set here, so the result is posted with postValue. On error, inputText keeps
     * its previous value.
     */
    private fun fetchText(text: String) {
        addDisposable(
            fetcher.fetchRemote(text).subscribe(
                { result -> inputText.postValue(result) },
                {}
            )
        )
    }

    /**
     * The stored value is in seconds and is scaled to milliseconds; for example, a stored 60
     * becomes 60000.
     */
    private fun getExpiresInMillis(): Long = (intFor("", "", retryLimit) * 1000).toLong()

    override fun triggerMessage() {
        uiStateFlow.update {
            it.copy(isFinished = true)
        }
    }

    /**
     * Besides updating the flag, this clears the shown error: passing an empty message also sets
     * isValidInput to true.
     */
    override fun onLoadingUpdate(isLoading: Boolean) {
        this.isLoading.value = isLoading
        showMessage("")
    }

    /**
     * Both formatters are always called. A non-null result from caller takes precedence and
     * navigates to ActionLoginStep2; otherwise a non-null secure message is shown; if neither
     * applies, the base class handler is used with showMessage as its display callback.
     */
    internal fun handleError(error: Throwable, retry: Boolean) {
        val errorMessage = caller.formatError(error, retry)
        val secureMessage = exceptionHandler.formatError(error)
        when {
            errorMessage != null ->
                navigationDirections.postData(ActionLoginStep2(errorMessage, postLoginData.postLoginData))
            secureMessage != null -> showMessage(secureMessage)
            else -> handleError(error, { showMessage(it) }, {})
        }
    }

    override fun observeShowDialog(): LiveData<Boolean> = showDialogLiveData
    override fun observeIsLoading(): LiveData<Boolean> = isLoading
    override fun observeIntentEvent(): LiveData<Intent> = intentEvent
    override fun observeIsSubmitEnabled(): LiveData<Boolean> = isSubmitEnabled
    override fun observeRetry(): LiveData<Unit> = retryEvent
    override fun observeFinish(): LiveData<Unit> = finishEvent
    override fun observeExpiresInMillis(): LiveData<Triple<Long, Long, Int>> = timerLiveData
    override fun observeDialogTitle(): LiveData<String> = toastEvent
    override fun observeErrorMessage(): LiveData<String> = errorMessage
    override fun observeBack(): LiveData<Unit> = clearEvent

    /**
     * The mutable instance itself is returned, and onSubmit reads its current value from it.
     */
    override fun observeDialogMessage(): MutableLiveData<String> = inputText

    fun getDialogMessage(): List<Pair<String, String>> = summaryItems
    override fun getSummary(): LoginState = loginType
    /**
     * This is rebuilt on every call from the current attemptCount, so before the count loads it
     * holds "0", the initial value.
     */
    override fun getDialogTitle(): List<Pair<String, String>> =
        listOf(Pair("", attemptCount.value.toString()))

    override fun getUiState(): StateFlow<NavigationState> = uiStateFlowPublic

    override fun getErrorMessage(): String = headerText
    override fun getSecureMessage(): LiveData<Boolean> = isValidInput
    override fun getRetryCount(): LiveData<Int> = attemptCount

    /**
     * A typed TAN and a scanned code, below, take the same path, and the later result overwrites
     * the earlier one in inputText.
     */
    override fun onTanEntered(tan: String) {
        fetchText(tan)
    }

    override fun onCodeScanned(code: String) {
        fetchText(code)
    }

    /**
     * A missing input is sent as an empty string. Because doOnError comes after observeOn,
     * handleError runs on the main thread, where showMessage's value setters need to run.
     * Successful directions are delivered to navigationDirections.
     */
    override fun onSubmit() {
        val input = observeDialogMessage().value
        addDisposable(
            tanRepository.fetchText(input ?: "")
                .map { response -> messageFormatter.parse(response) }
                .map { model: OneSpanModel -> NavGraphDirections.actionPostLoginPurpose(postLoginData.postLoginData, OneSpanPurpose(model)) as NavDirections }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { handleError(it, false) }
                .subscribeSingle(navigationDirections)
        )
    }

    /**
     * This uses the value setters, so it has to be called on the main thread.
     */
    private fun showMessage(message: String) {
        errorMessage.value = message
        // True for an empty message or one of the listed messages.
        isValidInput.value = message.isEmpty() || listOf("", "", "").contains(message)
    }

    override fun onRetry() {
        retryEvent.value = Unit
    }

    override fun onBackPressed() {
        finishEvent.value = Unit
    }

    override fun onShown() {
        // Nothing to do.
    }

    override fun reset() {
        loadInitialState()
    }
}
