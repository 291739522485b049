/*
 * Drives a screen where the user confirms or declines a transaction handed over by another app
 * through App2App arguments. On construction it copies the parsed transaction into the state flow
 * and the transaction LiveData, or routes to an error screen when there is none. Button clicks
 * first report the decision through the callbacks. Non-push requests then post a link back to the
 * calling app, while push requests send the signature or the decline over RxJava and hand the
 * subscription to the base class. onStart measures the time since the previous start against
 * refreshInterval and emits a dismiss event when it has been exceeded.
 */
package app.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.Transaction
import de.garmerex.phototan.transaction.common.model.TransactionInfo
import de.garmerex.phototan.transactionapp2app.model.App2App
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.Triple
import kotlin.Unit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Implements TanSessionSource by exposing the state flow, the transaction LiveData, pending result
 * links and dismiss events through the overrides below.
 */
class TransactionViewModel(
    contentRepo: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    args: DetailsArgs,
    private val callbacks: PhotoTanErrorCallback,
    private val signatureService: TransactionConfirmer,
    private val pendingCount: ObservableState<Int>,
    private val retryCount: ObservableState<Int>,
    private val declineService: ActionSource2,
) : BaseViewModel(contentRepo, errorMapper), TanSessionSource {

    companion object {
        @JvmField
        val NAME: String = run {
            // Computed once, when the companion is initialized; both shorts passed to the decoder
            // are XOR results of the key providers' values at that moment.
            val baseKey = StringKeyBase.value()
            val offsetKey = StringKeyOffset.value()
            TextCipher.decode(
                "",
                (StringKeyMask.value() xor (baseKey xor 0x0f2d7a53)).toShort(),
                (StringKeyMask.value() xor (offsetKey xor 0x41161cdd)).toShort(),
            )
        }

        const val DEFAULT_INT = 0

        /**
         * Shared by every error path here: the init failure, notifyCallback without a transaction,
         * and navigateToError.
         */
        private const val GENERIC_ERROR_CODE = -4999

        /**
         * Sends the caller's onError link with the generic code's errorCode through
         * pendingResults, unlike showError, which posts the errorName to navigationDirections.
         */
        @JvmStatic
        fun navigateToError(viewModel: TransactionViewModel, app: App2App) {
            viewModel.pendingResults.postData(
                LinkLauncher.INSTANCE.buildResourceLink(app.onError, CodedError(GENERIC_ERROR_CODE).errorCode)
            )
        }

        // Decodes an obfuscated literal character by character with the given key function.
        private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
            // The array is sized to the string's length, which is never less than its number of
            // code points, and only the first index entries become the result.
            val chars = IntArray(encoded.length)
            val scanner = CodePointReader(encoded)
            var index = 0
            while (scanner.hasNext()) {
                val c = scanner.next()
                val codec = CharCodec.of(c)
                // The lambda gets the zero-based position, so a key such as code - (3 * shift +
                // index) with shift 2 subtracts 6 at index 0 and 7 at index 1.
                chars[index] = codec.fromCode(shift(codec.toCode(c), index))
                index++
            }
            return String(chars, 0, index)
        }
    }

    /**
     * Taken once from the args; its isPushTan flag picks between the link path and the network
     * path in both click handlers.
     */
    internal val app2App: App2App = args.app2App

    /**
     * Starts as a default ConfirmationRequest and changes only through update with copy, so each
     * change keeps the fields it does not name.
     */
    internal val state = MutableStateFlow(ConfirmationRequest())
    override fun observeState(): StateFlow<ConfirmationRequest> = readOnlyState

    private val loginState: LoginState = LoginState.NONE
    override fun getSessionState() = loginState

    /**
     * Starts as an empty Transaction; init replaces it with postValue, which delivers the parsed
     * transaction later on the main thread.
     */
    private val transactionLiveData = MutableLiveData(Transaction())
    override fun getTransactionLiveData(): LiveData<Transaction> = transactionLiveData

    private val isActive: Boolean = true

    /**
     * Carries the Uri, AuthMethod and Boolean triples the UI acts on; the click handlers post
     * LinkLauncher links here.
     */
    private val navigationEvents = OneShotLiveData.create<Triple<Uri, AuthMethod, Boolean>>()
    override val pendingResults: OneShotLiveData<Triple<Uri, AuthMethod, Boolean>>
        get() = navigationEvents

    /**
     * Fired only from onStart.
     */
    private val dismissEvents = SingleEventLiveData<Unit>()
    override fun getDismissEvents(): LiveData<Unit> = dismissEvents

    private val readOnlyState = state.asStateFlow()

    // Session timeout in milliseconds, read from the content settings.
    override val refreshInterval: Int = run {
        val saltKey = StringKeySalt.value() xor 0x70854556
        val section = LabelCipher.decode("", (StringKeyShift.value() xor saltKey).toShort())
        val offsetKey = StringKeyOffset.value() xor 0x41162b28
        val shift = (StringKeyMask.value() xor offsetKey).toShort().toInt()
        val key = decodeString("") { code, index -> code - (3 * shift + index) }
        intFor(key, section, 0) * 1000
    }

    /**
     * Stays 0 until the first onStart, which lets that first start pass without a dismiss.
     */
    private var lastEmitTime: Long = 0

    /**
     * Runs after all the property initializers above, so state, transactionLiveData and
     * refreshInterval are already set when it reads or writes them.
     */
    init {
        val parsedTransaction = app2App.parsedTransaction
        // Without a parsed transaction the state keeps its defaults and only the generic error is
        // shown.
        if (parsedTransaction != null) {
            state.update {
                val headerBase = (StringKeyStep.value() xor 0xffffcf51.toInt()).toShort().toInt()
                val headerStep = (StringKeyStep.value() xor 0xffff8269.toInt()).toShort().toInt()
                val headerKey = decodeString("") { code, index ->
                    code - (StringKeyTable.values[index % StringKeyTable.values.size].toInt() xor
                        (index * headerStep + headerBase))
                }
                val pivotKey = StringKeyPivot.value() xor 0xdcb197d3.toInt()
                val textBase = (StringKeyStep.value() xor pivotKey).toShort().toInt()
                val textStep = (StringKeyStep.value() xor 0xffff8c31.toInt()).toShort().toInt()
                val headerText = decodeString("") { code, index -> code - (textBase + index) + textStep }
                val header = CmsText(headerKey, headerText)

                // A missing title or CMS content falls back to an empty string, so every CmsText
                // built here gets non-null text.
                val title = parsedTransaction.title ?: ""
                val detailMessageCmsContent = parsedTransaction.transactionInfo.detailMessageCmsContent ?: ""

                val detailKeyBase = StringKeyShift.value() xor 0x25965110
                val detailShift = (StringKeyShift.value() xor detailKeyBase).toShort().toInt()
                val detailKey = decodeString("") { code, index -> code - (2 * detailShift + index) }
                val details = CmsText(detailKey, detailMessageCmsContent)

                val noticeShift = (StringKeySalt.value() xor 0xffffe06d.toInt()).toShort().toInt()
                val noticeKey = decodeString("") { code, index ->
                    (StringKeyTable.values[index % StringKeyTable.values.size].toInt() xor
                        (2 * noticeShift + index)) + code
                }
                val noticeSalt = StringKeySalt.value() xor 0x70852afb
                val noticeTextShift = (StringKeySalt.value() xor noticeSalt).toShort().toInt()
                val noticeText = decodeString("") { code, index -> code - (noticeTextShift xor index) }
                val notice = CmsText(noticeKey, noticeText)

                val approvalButtonCmsContent =
                    parsedTransaction.transactionInfo.approvalButtonCmsContent ?: ""
                val approvalKey = ContentCipher.decode("", (StringKeyBase.value() xor 0x112e).toShort())

                // Replaces the request in one step, setting cancelled to true together with the
                // transaction and the five text fields source, title, target, recipient and fee.
                it.copy(
                    cancelled = true,
                    transaction = parsedTransaction,
                    source = header,
                    title = title,
                    target = details,
                    recipient = notice,
                    fee = CmsText(approvalKey, approvalButtonCmsContent),
                )
            }
            // Published after the state update; notifyCallback later reads this value for the
            // signature and transaction info.
            transactionLiveData.postValue(parsedTransaction)
        } else {
            showError(CodedError(GENERIC_ERROR_CODE).errorName)
        }
    }

    /**
     * isActive is fixed at true, so this always reports true.
     */
    override fun isProcessing(): Boolean = isActive

    /**
     * The label depends on isPushTan, and the callback hears false before either path runs. Push
     * requests go through notifyCallback(false) and return early. Others get a link to onCancel
     * that carries the current transaction's signature, or null when the LiveData holds no value.
     */
    override fun onCancelClicked() {
        val label = if (app2App.isPushTan) {
            EventCipher.decode("", (StringKeyPivot.value() xor 0x40c0).toShort())
        } else {
            NameCipher.decode("", (0xffff9f45.toInt() xor StringKeyShift.value()).toShort())
        }
        callbacks.onPhotoTanConfirmed(false, label)
        if (app2App.isPushTan) {
            notifyCallback(false)
            return
        }
        pendingResults.postData(LinkLauncher.INSTANCE.buildAppLink(app2App.onCancel, transactionLiveData.value?.signature))
    }

    /**
     * Mirrors onCancelClicked, with true, onConfirm and notifyCallback(true).
     */
    override fun onConfirmClicked() {
        val label = if (app2App.isPushTan) {
            val shiftKey = StringKeyShift.value() xor 0x25964dfd
            TitleCipher.decode(
                "",
                (StringKeyShift.value() xor shiftKey).toShort(),
                (StringKeyShift.value() xor 0xffffaa04.toInt()).toShort(),
            )
        } else {
            val tweakKey = StringKeyTweak.value() xor 0xbd044c25.toInt()
            val labelBase = (StringKeyShift.value() xor tweakKey).toShort().toInt()
            val labelStep = (StringKeyShift.value() xor 0xffffa894.toInt()).toShort().toInt()
            decodeString("") { code, index -> code - (labelBase + index) - labelStep }
        }
        callbacks.onPhotoTanConfirmed(true, label)
        if (app2App.isPushTan) {
            notifyCallback(true)
            return
        }
        pendingResults.postData(LinkLauncher.INSTANCE.buildAppLink(app2App.onConfirm, transactionLiveData.value?.signature))
    }

    override fun onStart() {
        super.onStart()
        val now = System.currentTimeMillis()
        // Example: with refreshInterval 30000, a previous start at 60000 and this one at 100000,
        // 100000 > 90000 holds, so a dismiss is emitted. All three conditions must hold; the first
        // start and a zero interval never dismiss.
        if (lastEmitTime != 0L && refreshInterval != 0 && now > lastEmitTime + refreshInterval) {
            dismissEvents.setValue(Unit)
        }
        // Reset on every start, dismissed or not, so the next check measures from this one.
        lastEmitTime = System.currentTimeMillis()
    }

    private fun showError(message: String) {
        navigationDirections.postData(ErrorChallengeDirections(message, null, null, true))
    }

    /**
     * Reached only from the click handlers when isPushTan is set. It marks the state urgent on
     * confirm or verified on decline and picks onConfirm or onCancel as redirectUrl. It then
     * subscribes on the main thread to either signatureService.confirm or the decline completable;
     * success actions receive the redirect and errors go to the matching handler.
     */
    private fun notifyCallback(isConfirmed: Boolean) {
        val transaction = transactionLiveData.value
        if (transaction != null) {
            val transactionInfo = transaction.transactionInfo
            // A missing signature becomes an empty string and is still sent.
            val signature = transaction.signature ?: ""
            if (isConfirmed) {
                state.update { it.copy(urgent = true) }
            } else {
                state.update { it.copy(verified = true) }
            }
            val redirectUrl: String? = if (isConfirmed) {
                app2App.onConfirm
            } else if (!isConfirmed) {
                app2App.onCancel
            } else {
                val confirmationPageCategory = transactionInfo.confirmationPageCategory
                val category = ConfirmationCategory.CATEGORY_JUST_LINK.code
                if (confirmationPageCategory == null || confirmationPageCategory != category) {
                    null
                } else {
                    val shift = (StringKeyBase.value() xor 0x792b).toShort().toInt()
                    decodeString("") { code, index -> shift + index + code }
                }
            }
            if (isConfirmed) {
                val completable: Completable =
                    signatureService.confirm(signature).observeOn(AndroidSchedulers.mainThread())
                // The handler is a Kotlin function type, wrapped in an RxJava Consumer for
                // subscribe.
                val function: (Throwable) -> Unit = SignatureErrorHandler(this)
                val disposable: Disposable =
                    completable.subscribe(SignatureSentAction(this, redirectUrl), Consumer { function(it) })
                // The subscription is handed to the base class through addDisposable rather than
                // kept here.
                addDisposable(disposable)
                return
            }
            val completable: Completable = declineService.asCompletable().observeOn(AndroidSchedulers.mainThread())
            val function: (Throwable) -> Unit = CancelErrorHandler(this)
            val disposable: Disposable =
                completable.subscribe(CancelSentAction(this, redirectUrl), Consumer { function(it) })
            addDisposable(disposable)
            return
        }
        // With no transaction value nothing is sent and the generic error screen is shown instead.
        showError(CodedError(GENERIC_ERROR_CODE).errorName)
    }

    private fun handleTransaction(
        confirmed: Boolean,
        signature: String,
        info: TransactionInfo,
    ) {
        if (confirmed) {
            state.update { it.copy(urgent = true) }
        } else {
            state.update { it.copy(verified = true) }
        }
        val redirectUrl: String? = if (confirmed) {
            app2App.onConfirm
        } else if (!confirmed) {
            app2App.onCancel
        } else {
            val confirmationPageCategory = info.confirmationPageCategory
            val category = ConfirmationCategory.CATEGORY_JUST_LINK.code
            if (confirmationPageCategory == null || confirmationPageCategory != category) {
                null
            } else {
                val maskKey = StringKeyMask.value() xor 0x8748ce58.toInt()
                val categoryBase = (StringKeySalt.value() xor 0xffffd05d.toInt()).toShort().toInt()
                val categoryStep = (StringKeySalt.value() xor maskKey).toShort().toInt()
                decodeString("") { code, index -> code - (categoryBase xor index * categoryStep) }
            }
        }
        if (confirmed) {
            val completable: Completable =
                signatureService.confirm(signature).observeOn(AndroidSchedulers.mainThread())
            val function: (Throwable) -> Unit = SignatureErrorHandler(this)
            val disposable: Disposable =
                completable.subscribe(SignatureSentAction(this, redirectUrl), Consumer { function(it) })
            addDisposable(disposable)
            return
        }
        val completable: Completable = declineService.asCompletable().observeOn(AndroidSchedulers.mainThread())
        val function: (Throwable) -> Unit = CancelErrorHandler(this)
        val disposable: Disposable =
            completable.subscribe(CancelSentAction(this, redirectUrl), Consumer { function(it) })
        addDisposable(disposable)
    }

}
