/*
 * Backs a transfer-confirmation screen by keeping its state in LiveData fields and a StateFlow,
 * and by running TAN and challenge requests and the final submit as RxJava Completables. Every
 * public accessor and action calls the private handle method with a fixed id; handle reduces that
 * id to a key and switches on it to either return a field or start work. In init, two label texts
 * are built, resolved into the initial UI state, and a string subject is subscribed to on the main
 * thread. Each subscription is registered through addDisposable.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The casts of handle's Any? results to generic LiveData and StateFlow types are unchecked, which
 * is why the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
class TransferViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    stringSubjectHolder: StringSubjectHolder,
    private val tanRepository: RequestGate,
    private val challengeRepository: CompletableResender,
    private val transferUseCase: TanRequestApi
) : BaseViewModel(
    provider,
    errorMapper
), PhotoTanScreen {

    /**
     * Assigned once and never reassigned here, so case 7846 always returns INITIAL.
     */
    private val transferState: LoginState = LoginState.INITIAL
    private val resetEvent = MutableLiveData<Unit>()
    private val submitEvent = MutableLiveData<Unit>()
    private val isLoading = MutableLiveData<Boolean>()
    /**
     * Starts false, so until something sets it to true, case 7991 only emits submitEvent.
     */
    private val isConfirmed = MutableLiveData<Boolean>(false)
    private val errorMessage = MutableLiveData<String>()
    private val statusText = MutableLiveData<String>()
    private val referenceNumber = MutableLiveData<String>()
    private val progress = MutableLiveData<Int>()
    /**
     * Public and mutable, unlike the other fields, so outside code can write the account number
     * directly.
     */
    val accountNumber = MutableLiveData<String>()
    private val recipientName = MutableLiveData<String>()
    private val isProcessing = MutableLiveData<Boolean>()
    private val labels: Pair<String, String>
    private val mutableUiState: MutableStateFlow<TaggedPayload>
    private val uiState: StateFlow<TaggedPayload>

    init {
        val labelMask = LabelSeed.value() xor 0xf2d6ec0

        // Both label texts are decoded at runtime
        val titleKey = LabelSeed.value() xor (0x7df23b02 xor 0x8d20a7d0.toInt())
        // The key is XORed with the seed and then truncated to 16 bits, so only the low half of
        // the result acts as the salt.
        val titleSalt = (TitleSeed.value() xor titleKey).toShort()
        val titleCodes = IntArray("".length)
        val titleReader = CodePointReader("")
        var titleLength = 0
        while (titleReader.hasNext()) {
            val codePoint = titleReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The index wraps modulo the table size, so key values repeat for texts longer than
            // the table.
            val keyValue = KeyTable.values[titleLength % KeyTable.values.size].toInt()
            // Infix xor binds looser than +, so each code point is lowered by keyValue xor
            // (titleSalt + titleLength), not by (keyValue xor titleSalt) + titleLength.
            titleCodes[titleLength] = codec.encode(codec.decode(codePoint) - (keyValue xor titleSalt + titleLength))
            titleLength++
        }
        // Builds the string only from the slots that the loop filled.
        val title = String(titleCodes, 0, titleLength)

        val subtitleKey = SubtitleKeySeed.value() xor 0x8748a4c8.toInt()
        val subtitleSalt = (SubtitleSeed.value() xor subtitleKey).toShort()
        val subtitleCodes = IntArray("".length)
        val subtitleReader = CodePointReader("")
        var subtitleLength = 0
        while (subtitleReader.hasNext()) {
            val codePoint = subtitleReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The shift is three times the salt plus the index; with a salt of 2, the code point
            // at index 3 is lowered by 9.
            val offset = subtitleSalt + subtitleSalt + subtitleSalt
            subtitleCodes[subtitleLength] = codec.encode(codec.decode(codePoint) - (offset + subtitleLength))
            subtitleLength++
        }

        // The returned pair supplies both texts of the initial AccountSettings.
        labels = ScreenLabels.resolve(this, title, String(subtitleCodes, 0, subtitleLength), null, labelMask, null)
        // The initial payload's flag is false; case 8004 resets it to false again before
        // navigating.
        mutableUiState = MutableStateFlow(
            TaggedPayload(AccountSettings(labels.first, labels.second), false)
        )
        uiState = mutableUiState.asStateFlow()

        // Subject emissions are moved to the main thread before SubjectTextHandler or
        // SubjectErrorHandler sees them.
        val observable: Observable<String> = stringSubjectHolder.getSubject().observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = observable.subscribe(
            StringConsumerAdapter(SubjectTextHandler(this)),
            ErrorConsumerAdapter(SubjectErrorHandler.INSTANCE)
        )
        addDisposable(disposable)
    }

    /**
     * Each accessor depends on its id reducing to the right case. Because generics are unchecked,
     * a mismatched element type fails only when a value is used, and a case that leaves result
     * null makes the non-null cast throw.
     */
    override fun observeStatusText(): MutableLiveData<String> = handle(49378) as MutableLiveData<String>

    override fun observeRecipientName(): LiveData<String> = handle(406769) as LiveData<String>

    override fun observeLoading(): LiveData<Boolean> = handle(224054) as LiveData<Boolean>

    override fun observeReferenceNumber(): LiveData<String> = handle(622575) as LiveData<String>

    override fun observeProgress(): LiveData<Int> = handle(307021) as LiveData<Int>

    override fun observeErrorMessage(): MutableLiveData<String> = handle(655632) as MutableLiveData<String>

    override fun observeAccountNumber(): LiveData<String> = handle(721956) as LiveData<String>

    override fun observeResetEvent(): LiveData<Unit> = handle(580702) as LiveData<Unit>

    override fun observeSubmitEvent(): LiveData<Unit> = handle(223680) as LiveData<Unit>

    override fun observeConfirmed(): LiveData<Boolean> = handle(456250) as LiveData<Boolean>

    override fun currentTransferState(): LoginState = handle(788234) as LoginState

    override fun observeUiState(): StateFlow<TaggedPayload> = handle(622309) as StateFlow<TaggedPayload>

    override fun observeProcessing(): LiveData<Boolean> = handle(323518) as LiveData<Boolean>

    override fun dismissDialog() {
        handle(140836)
    }

    override fun onConfirmTransfer() {
        handle(771775)
    }

    /**
     * External callers reach the same switch, so any id they pass is reduced exactly as the
     * internal ones are.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun onClose() {
        handle(489738)
    }

    override fun onShown() {
        handle(24675)
    }

    override fun forwardCall() {
        handle(564323)
    }

    override fun setLoading(loading: Boolean) {
        handle(165609, loading)
    }

    override fun submitCodes(tanCode: String, challengeCode: String) {
        handle(830174, tanCode, challengeCode)
    }

    // Every member call is routed through this keyed switch; unknown keys go to the base class
    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // Kotlin's % keeps the sign of the dividend, so positive ids give non-negative keys. A
        // divisor of zero would throw ArithmeticException.
        val key = id % (0xda69ca01.toInt() xor DispatchSeed.value())
        when (key) {
            5 -> {
                isProcessing.value = true
                val api = transferUseCase
                // Null LiveData values are replaced by empty strings before they are passed to
                // submit.
                val first = observeErrorMessage().value ?: ""
                val second = observeStatusText().value ?: ""
                val reference = referenceNumber.value ?: ""
                // ProcessingResetAction runs after the subscriber's completion or error callback,
                // whichever outcome ends the submit.
                val completable = api.submit(first, second, reference, false)
                    .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(ProcessingResetAction(this))
                val disposable: Disposable = completable.subscribe(
                    SubmitCompleteAction(),
                    SubmitErrorConsumer(SubmitErrorLogger.INSTANCE)
                )
                addDisposable(disposable)
            }
            8 -> {
                val code = args[0] as String
                val completable = challengeRepository.resend(code)
                // The handlers are only attached here and not subscribed; nothing happens until
                // the caller subscribes to the returned Completable.
                result = completable.doOnError(ChallengeErrorConsumer(ChallengeErrorHandler(this)))
                    .doOnComplete(ChallengeCompleteAction(this))
            }
            9 -> {
                val code = args[0] as String
                val completable = tanRepository.request(code)
                result = completable.doOnError(TanErrorConsumer(TanErrorHandler(this)))
                    .doOnComplete(TanCompleteAction(this))
            }
            7828 -> result = submitEvent
            7846 -> result = transferState
            7864 -> result = resetEvent
            7868 -> result = statusText
            7871 -> {
                val loading = args[0] as Boolean
                isLoading.value = loading
            }
            7942 -> result = isConfirmed
            7961 -> result = uiState
            7984 -> result = accountNumber
            // Submits only when confirmation is already true; otherwise it emits submitEvent for
            // the screen to react to.
            7991 -> if (isConfirmed.value == true) {
                isProcessing.value = true
                val api = transferUseCase
                val first = observeErrorMessage().value ?: ""
                val second = observeStatusText().value ?: ""
                val reference = referenceNumber.value ?: ""
                val completable = api.submit(first, second, reference, false)
                    .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(ProcessingResetAction(this))
                val disposable: Disposable = completable.subscribe(
                    SubmitCompleteAction(),
                    SubmitErrorConsumer(SubmitErrorLogger.INSTANCE)
                )
                addDisposable(disposable)
            } else {
                submitEvent.value = Unit
            }
            8004 -> {
                val state = mutableUiState
                // Copies the payload so that only the dialog flag changes before navigating with
                // the reference number, or with an empty string if none is set.
                state.value = state.value.copy(showDialog = false)
                val navigation: NavigationEmitter<NavDirections> = navigationEvents()
                val reference = referenceNumber.value ?: ""
                navigation.navigate(ReferenceDirections(reference))
            }
            8042 -> result = isProcessing
            8071 -> {
            }
            8076 -> result = errorMessage
            8089 -> onConfirmTransfer()
            8149 -> result = progress
            8202 -> result = isLoading
            // Sets the base class's closeEvent rather than a field of this class.
            8222 -> closeEvent.value = Unit
            8227 -> result = referenceNumber
            8273 -> result = recipientName
            8276 -> {
                val tanCode = args[0] as String
                val challengeCode = args[1] as String
                // TAN and challenge requests each keep their own error and completion handlers
                // inside the merge.
                val sources = arrayOfNulls<CompletableSource>(2)
                val tanCompletable = tanRepository.request(tanCode)
                sources[0] = tanCompletable.doOnError(TanErrorConsumer(TanErrorHandler(this)))
                    .doOnComplete(TanCompleteAction(this))
                val challengeCompletable = challengeRepository.resend(challengeCode)
                sources[1] = challengeCompletable.doOnError(ChallengeErrorConsumer(ChallengeErrorHandler(this)))
                    .doOnComplete(ChallengeCompleteAction(this))
                // Both requests are subscribed at once, and errors are held back until both
                // finish. For example, if the TAN request fails and the challenge succeeds,
                // ChallengeCompleteAction runs first, then MergeErrorConsumer receives the TAN
                // error. If both fail, it receives a combined error.
                val merged = Completable.mergeArrayDelayError(*sources)
                    .observeOn(AndroidSchedulers.mainThread())
                val disposable: Disposable = merged.subscribe(
                    MergeCompleteAction(this),
                    MergeErrorConsumer(MergeErrorHandler(this))
                )
                addDisposable(disposable)
            }
            else -> return super.dispatch(key, *args)
        }
        return result
    }

    private fun submitTransfer() {
        handle(398501)
    }

    /**
     * The cast requires the id to reach a case that returns a Completable; any other case yields
     * null or another type and the cast throws.
     */
    private fun resendChallenge(code: String): Completable = handle(597752, code) as Completable

    private fun requestTan(code: String): Completable = handle(215861, code) as Completable
}
