/*
 * Holds the state of a transaction confirmation screen and turns a confirm click into navigation
 * directions. The initial UI state is built once from transactionState, with its step values
 * chosen by whether the transaction is secure. On confirm, the signature from the current
 * transaction data drives one of two paths. A secure transaction confirms, gets the account, runs
 * the challenge and maps the result; any other fetches text remotely. The resulting directions are
 * observed on the main thread and passed to navigationEvents().
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.Transaction

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TransactionViewModel3(
    transactionsProvider3: Provider<ContentRepository3>,
    private val repository: OneSpanAccountRepository,
    private val errorBus: PhotoTanErrorMapper,
    private val transactionState: ParametersSource,
    private val navigator: PushTanChallengeHandler3,
    private val confirmHandler: RemoteCompletableApi,
    val tanCallback: StringLoader,
    private val navigationHelper: RemoteFetcher,
    private val errorHandler: ActionSource3,
    private val analytics: OneSpanAccountSource,
) : BaseViewModel(transactionsProvider3, errorBus), ScreenStateHolder {

    val stateHolder = LoginState.initial
    private val transactionData = MutableLiveData(transactionState.transaction)
    private val isReady = true
    private val loadingData = MutableLiveData(false)
    private val isSecure = transactionState.secure

    /**
     * Built once at construction and never changed here. A secure transaction gets secureStep and
     * a third argument of 1; any other gets defaultStep and 2, so a non-secure transaction starts
     * as (defaultStep, 2, 2).
     */
    private val mutableUiState: MutableStateFlow<TransactionDetails> = MutableStateFlow(
        TransactionDetails(
            TransactionStepDefaults.secureStep.takeIf { isSecure } ?: TransactionStepDefaults.defaultStep,
            2,
            1.takeIf { isSecure } ?: 2,
            body = transactionState.transaction.body,
            reference = transactionState.transaction.title.orEmpty(),
            noticeBanner = NoticeBanner(
                localizedText("", ""),
                text("", (if (isSecure) "" else null) ?: ""),
            ),
            imageURL = "${1.takeIf { isSecure } ?: 2}" + "" + localizedText("", "") + "" + localizedText("", ""),
        )
    )
    /**
     * Read-only view, so screens can observe the state without being able to set it.
     */
    override val uiState: StateFlow<TransactionDetails> = mutableUiState.asStateFlow()

    override fun onShown() {
        // Emitting Unit on refreshSignal signals each time the screen is shown, whatever value it
        // held before.
        refreshSignal.value = Unit
    }

    override fun isReady(): Boolean = isReady

    override fun isSecure(): Boolean = isSecure

    override fun signedConfirmButtonClickedHostName() {
        // An empty string is used when either the transaction data or its signature is null.
        val signature = transactionData.value?.signature.orEmpty()

        // Secure transactions are confirmed via push TAN, the others load their directions remotely
        val navigationDirections: Single<NavDirections> =
            pushTanDirections(signature).takeIf { isSecure } ?: remoteDirections(signature)

        // Handle navigation and errors
        addDisposable(
            navigationDirections
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // doOnError only observes the failure: the message is posted, and the error
                    // still reaches the subscriber from navigationEvents().
                    errorHandler.postValue(ErrorThread.returnMessage())
                }
                .subscribeSingle(navigationEvents())
        )
    }

    private fun pushTanDirections(signature: String): Single<NavDirections> {
        // Set to true only when the account lookup fails and the fetch fallback runs;
        // toTransaction receives it.
        var accountFetched = false
        // andThen starts the account lookup only after confirm completes; a failed confirm skips
        // the lookup, challenge and mapping.
        return confirmHandler.confirm(signature)
            .andThen(
                repository.findByName(transactionState.accountName).toSingle()
                    .onErrorResumeNext { _: Throwable ->
                        accountFetched = true
                        // Reached when findByName yields nothing, since toSingle then errors, or
                        // when the lookup itself errors.
                        analytics.fetchAccount(transactionState.accountName)
                    }
            )
            .flatMap { account -> navigator.challenge(account) }
            .map { response -> tanCallback.toTransaction(response, accountFetched) }
            .map<NavDirections> { transaction -> TransactionDirections.mapResultData(transaction) }
    }

    /**
     * The fetched text is wrapped directly into the auth URL directions.
     */
    private fun remoteDirections(signature: String): Single<NavDirections> =
        navigationHelper
            .fetchText(signature)
            .map<NavDirections> { html ->
                PhotoTanTransactionWizardDirections.fromTransactionFragmentToAuthUrl(html)
            }

    override fun getBusyState(): LiveData<Boolean> = this.loadingData

    override fun getTransactionData(): LiveData<Transaction> = this.transactionData

    override fun getSessionState(): LoginState = this.stateHolder

}
