package app.ui

import android.app.Activity
import android.content.Intent
import android.text.InputType
import androidx.annotation.StringRes
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * The digital first activation's code screen: it asks the screen to listen for the code's SMS (SMS User Consent) and
 * starts the resend countdown; the consent intents that SmsBroadcastReceiver hands to [IntentSource] go to the screen,
 * and the consented SMS's digits become the code. Its subclasses (LoginViewModel6, LoginViewModel8) take a number for
 * an [account] through the second constructor: the input the checker accepts, the error under it, CMS texts and the
 * navigation their Rx calls lead to. The process bar's send button is enabled once the code has its six digits and
 * sends it to the code check ([RemoteFetcher.fetchText], as the code screen's LoginViewModel7 sends its TAN); resend
 * asks for a new code ([IntegerSource.getCount], LoginViewModel7's request that loads it anew); a request's error is
 * the screen's message, a checked code closes the screen.
 */
open class DigitalFirstActivationOtpViewModel @JvmOverloads constructor(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    intentSource: IntentSource,
    @JvmField val args: DigitalFirstActivationOtpFragmentArgs,
    @JvmField val account: OneSpanAccount = OneSpanAccount(),
    @JvmField val accountLookup: AccountLookup? = null,
    private val stringChecker: StringChecker2 = CharSetChecker(),
    private val codeCheck: Lazy<RemoteFetcher>? = null,
    private val codeRequest: Lazy<IntegerSource>? = null
) : BaseViewModel(provider, errorMapper), ViewModelContract2, ProcessViewModel {

    /** The subclasses' screens get no consent intents: their subject stays empty. */
    constructor(provider: Provider<ContentRepository3>, errorMapper: PhotoTanErrorMapper, account: OneSpanAccount,
        accountLookup: AccountLookup, stringChecker: StringChecker2) :
        this(provider, errorMapper, IntentSubject(), DigitalFirstActivationOtpFragmentArgs(), account, accountLookup, stringChecker)

    override val navigation: OneShotLiveData<NavDirections> get() = navigationDirections
    override val focusEvent = MutableLiveData<Unit>()
    /** Whether the typed code is complete: the process bar's send button is enabled then. */
    override val loading = MutableLiveData(false)
    override val consentEvent = MutableLiveData<Unit>()
    override val message = MutableLiveData<String>()
    override val consentIntent = MutableLiveData<Intent>()
    override val countdown = MutableLiveData<Triple<Long, Long, Int>>()
    override val otp = MutableStateFlow("")

    val input = MutableLiveData<String>()
    /** The error shown under the input, and the screen's own text for it (a string resource). */
    val resultText = MutableLiveData<String>()
    val errorRes = MutableLiveData<Int>()
    val resendEnabled = MutableLiveData(true)
    /** The input's type (the slot that Profile's screen, showItemColumn, reads as its input type). */
    val inputType = InputType.TYPE_CLASS_NUMBER
    val header: String get() = buildUrl("", "")
    protected val disposables = CompositeDisposable().also { addDisposable(it) }

    /** Takes the input when the checker accepts it (no markup characters). */
    open fun setInput(sequence: CharSequence) {
        if (stringChecker.accepts(sequence)) input.value = sequence.toString()
    }

    fun buildUrl(section: String, key: String): String = resolveText(section, key)

    fun buildPayload(section: String, key: String, params: List<Pair<String, String>>): String = textWithParams(section, key, params)

    /** The CMS texts under the names LoginViewModel8 calls. */
    fun contentString(section: String, key: String): String = buildUrl(section, key)

    fun localizedText(section: String, key: String): String = resolveText(section, key)

    fun reportError(error: Throwable, @StringRes messageRes: Int) {
        errorRes.value = messageRes
        handleError(error, { resultText.value = it }, {})
    }

    /** Navigates where [single] leads; its errors are reported upstream. */
    fun subscribeSingle(single: Single<NavDirections>, disposables: CompositeDisposable) {
        disposables.add(single.subscribe({ navigationDirections.postData(it) }, { Timber.e(it) }))
    }

    init {
        addDisposable(intentSource.getIntentStream().subscribe({ consentIntent.postValue(it) }, { Timber.e(it) }))
        viewModelScope.launch { otp.collect { loading.value = it.length == CODE_LENGTH } }
        listenForCode()
    }

    /** Asks the screen to listen for the code's SMS and starts the resend countdown. */
    private fun listenForCode() {
        consentEvent.value = Unit
        countdown.value = Triple(RESEND_MILLIS, TICK_MILLIS, MAX_LEVEL)
    }

    override fun resend() {
        listenForCode()
        codeRequest?.let { send(it.value.getCount().ignoreElement()) {} }
    }

    /** Sends the typed code to the code check; a checked code closes the screen. */
    fun verify() {
        codeCheck?.let { send(it.value.fetchText(otp.value).ignoreElement(), ::dismiss) }
    }

    private fun send(request: Completable, onDone: () -> Unit) {
        addDisposable(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onDone) { error -> handleError(error, { message.value = it }, {}) })
    }

    // The process bar: the screen shows its send button third.
    override fun onBackClicked() {}

    override fun onCloseClicked() {}

    override fun onHelpClicked() = verify()

    override fun onSmsConsentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val sms = result.data?.getStringExtra("") ?: return // the SMS text's extra key is hidden
            otp.value = sms.filter { it.isDigit() }
            focusEvent.value = Unit
        } else {
            Timber.i("" + result.resultCode)
        }
    }

    companion object {
        const val RESEND_MILLIS = 30_000L
        const val TICK_MILLIS = 1_000L
        /** A drawable's full level. */
        const val MAX_LEVEL = 10_000
        /** The code's digits (the code input's six boxes). */
        const val CODE_LENGTH = 6
    }
}
