/*
 * Drives a transaction confirmation screen. On creation it loads the transaction for the challenge
 * in the fragment args and keeps it in transactionLiveData. The confirm and reject clicks then
 * either send that transaction's signature to the confirmer or run the decline source. All results
 * are observed on the Android main thread, and every subscription is handed to addDisposable.
 * Screen flags live in one MutableStateFlow that is exposed read-only through stateFlow. onStart
 * compares wall-clock time with timeoutMillis and emits nextStepEvent when too much time passed
 * between two starts.
 */
package app.ui

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.Transaction
import de.garmerex.phototan.transaction.common.model.TransactionInfo

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The constructor parameters are stored as given; navigationDirections and navigator are also
 * passed to BaseViewModel, whose members postData and addDisposable this class calls.
 */
class TransactionConfirmViewModel(
    navigationDirections: Provider<ContentRepository3>,
    challengeProvider: PushTanChallengeHandler3,
    private val args: FragmentArgs,
    private val navigator: PhotoTanErrorMapper,
    @JvmField val sessionRepository: PhotoTanErrorCallback,
    private val pushTanService: TransactionConfirmer,
    @JvmField val retryCounter: ObservableState<Int>,
    @JvmField val timeoutCounter: ObservableState<Int>,
    @JvmField val tanValidator: Combiner,
    private val declineService: ActionSource2
) : BaseViewModel(navigationDirections, navigator), TransactionConfirmScreen, PendingResultsOwner {

    /**
     * Time in milliseconds of the latest onStart. It stays 0 until the first start, and while it
     * is 0 the timeout check is skipped.
     */
    private var lastEventTime = 0L
    @JvmField var isConfirmed = false

    /**
     * _state below is the same object, so updates made through either name reach stateFlow
     * collectors.
     */
    @JvmField val mutableState: MutableStateFlow<ConfirmationRequest> = MutableStateFlow(ConfirmationRequest())
    private val _state = mutableState

    @JvmField val resetSignal = MutableLiveData<Unit>()

    override val statusType: LoginState = LoginState.DEFAULT

    @JvmField val transactionLiveData = MutableLiveData(Transaction())

    override val autoConfirm: Boolean = true

    /**
     * Exposed as nextStepEvent and fired only by the timeout check in onStart.
     */
    private val nextStep = SingleEventLiveData<Unit>()

    override val stateFlow: StateFlow<ConfirmationRequest> = _state.asStateFlow()

    // setting value is given in seconds
    override val timeoutMillis: Int = run {
        val nameOffset = (KeyProvider.get() xor 0x1037).toShort()
        val nameStep = (KeyProvider.get() xor 0x7208).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val mapper = CharMapper.of(codePoint)
            nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (nameOffset.toInt() xor (nameLength * nameStep)))
            nameLength++
        }
        val settingName = String(nameCodes, 0, nameLength)
        // The stored seconds are scaled to milliseconds, so 30 becomes 30000. A result of 0
        // disables the timeout check in onStart.
        intFor(
            TextCipher.decode(
                "",
                (SaltProvider.get() xor 0x7F99).toShort(),
                (SaltProvider.get() xor 0x4950).toShort()
            ),
            settingName,
            0
        ) * 1000
    }

    override val pendingResults: OneShotLiveData<Triple<Uri, AuthMethod, Boolean>> = OneShotLiveData.create()

    override val nextStepEvent: LiveData<Unit>
        get() = nextStep

    override val transaction: LiveData<Transaction>
        get() = transactionLiveData

    init {
        // The cast throws ClassCastException when sessionRepository does not also implement
        // LinkApi.
        val monitor = sessionRepository as LinkApi
        val attributeName = LabelCipher.decode("", (MaskProvider.get() xor 0xFFFFA00D.toInt()).toShort())
        val attributeKey = (OffsetProvider.get() xor 0xFFFFEFFC.toInt()).toShort()
        val attributeCodes = IntArray("".length)
        val attributeReader = CodePointReader("")
        var attributeLength = 0
        while (attributeReader.hasNext()) {
            val codePoint = attributeReader.next()
            val mapper = CharMapper.of(codePoint)
            attributeCodes[attributeLength] = mapper.fromIndex(3 * attributeKey + attributeLength + mapper.toIndex(codePoint))
            attributeLength++
        }
        val attributes = mapOf(attributeName to String(attributeCodes, 0, attributeLength))
        // The trace is created before the request starts so that both the success handler and the
        // failure handler receive it.
        val trace = monitor.createRoute(
            StringCipher.decode(
                "",
                (OffsetProvider.get() xor 0xFFFFBAAA.toInt()).toShort(),
                (OffsetProvider.get() xor 0xFFFFE099.toInt()).toShort()
            ),
            false,
            attributes
        )
        val single = challengeProvider.requestTransaction(args.challenge)
            .observeOn(AndroidSchedulers.mainThread())
        val onLoadError: (Throwable) -> Unit = TransactionLoadErrorHandler(this, trace)
        // The load error handler runs first through doOnError, and the subscribe error consumer
        // then receives the same throwable.
        val loading = single.doOnError(onLoadError)
        val onLoaded: (Transaction) -> Unit = TransactionLoadedHandler(this, trace)
        val onSubscribeError: (Throwable) -> Unit = ErrorLogger18
        val disposable = loading.subscribe(onLoaded, onSubscribeError)
        // Registering the disposable lets the base class end the request together with the view
        // model.
        addDisposable(disposable)
    }

    override fun onStart() {
        super.onStart()
        val now = System.currentTimeMillis()
        // The check needs both a previous start and a nonzero timeout. For example, with
        // lastEventTime 1000 and timeoutMillis 30000, a start at 32000 fires the event because
        // 32000 > 31000, while a start at 31000 does not.
        if (lastEventTime != 0L && timeoutMillis != 0) {
            if (now > lastEventTime + timeoutMillis) {
                nextStep.setValue(Unit)
            }
        }
        // The time is reset on every start, so each period is measured from the latest onStart,
        // whether or not the event fired.
        lastEventTime = System.currentTimeMillis()
    }

    /**
     * Runs on every resume and posts directions built from the args challenge, with no other state
     * consulted.
     */
    override fun onResume() {
        val challenge: PushTanChallenge = args.challenge
        val directionName = LabelCipher.decode("", (KeyProvider.get() xor 0x28B0).toShort())
        val directions: NavDirections = ErrorChallengeDirections(directionName, null, challenge, true)
        navigationDirections.postData(directions)
    }

    override fun onConfirmClicked() {
        postError(true)
    }

    override fun onRejectClicked() {
        postError(false)
    }

    private fun showError(errorName: String) {
        val directions: NavDirections = ErrorChallengeDirections(errorName, null, null, true)
        navigationDirections.postData(directions)
    }

    private fun confirmTransaction(
        isPushTanType: Boolean,
        authMethod: String, transactionInfo: TransactionInfo
    ) {
        if (isPushTanType) {
            val completable = pushTanService.confirm(authMethod)
                .observeOn(AndroidSchedulers.mainThread())
            val onError: (Throwable) -> Unit = ErrorStateLambda2(this)
            val disposable = completable.subscribe(ConfirmTransactionAction(this, transactionInfo), onError)
            addDisposable(disposable)
            return
        }
        val completable = declineService.asCompletable()
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(ResetStateAction(this))
        val onError: (Throwable) -> Unit = ErrorLogger18
        val disposable = completable.subscribe(DispatchTask(), onError)
        addDisposable(disposable)
    }

    /**
     * The confirm flag picks both the state flag (urgent or verified) and the follow-up action,
     * which is a signature confirmation or a decline.
     */
    private fun postError(confirm: Boolean) {
        if (confirm) {
            // The state flag is set before the transaction is checked, so it changes even when the
            // error path below is taken.
            _state.update { it.copy(urgent = true) }
        } else {
            _state.update { it.copy(verified = true) }
        }
        val transaction = transactionLiveData.getValue()
        // transactionLiveData starts with Transaction(), so this branch is taken only if the value
        // has been set to null since creation.
        if (transaction == null) {
            showError(CodedError(KeyProvider.get() xor 0xF0D282BD.toInt()).errorName)
            return
        }
        val transactionInfo: TransactionInfo = transaction.transactionInfo
        // A missing signature is sent as an empty string and is not treated as an error.
        val signature = transaction.signature ?: ""

        if (confirm) {
            // On success, ConfirmTransactionAction receives the transaction info. On failure,
            // ErrorStateLambda2 receives the throwable.
            val completable = pushTanService.confirm(signature)
                .observeOn(AndroidSchedulers.mainThread())
            val onError: (Throwable) -> Unit = ErrorStateLambda2(this)
            val disposable = completable.subscribe(ConfirmTransactionAction(this, transactionInfo), onError)
            addDisposable(disposable)
            return
        }
        // doAfterTerminate runs ResetStateAction after the subscriber has handled either
        // completion or error, so the reset happens on both outcomes.
        val completable = declineService.asCompletable()
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(ResetStateAction(this))
        val onError: (Throwable) -> Unit = ErrorLogger18
        val disposable = completable.subscribe(DispatchTask(), onError)
        addDisposable(disposable)
    }

    companion object {

        /**
         * No code shown here refers to this constant; the value actually checked is timeoutMillis.
         */
        const val DEFAULT_TIMEOUT = 0

        /** Called when a decline completes (DispatchTask). */
        @JvmStatic
        fun notifyCancelled() {}

        /**
         * Built once when the companion object is initialised.
         */
        @JvmField
        val TAG: String = StringCipher.decode(
            "",
            (SeedProvider.get() xor (0x234E3061 xor KeyProvider.get())).toShort(),
            (SeedProvider.get() xor 0x63CA).toShort()
        )
    }
}
