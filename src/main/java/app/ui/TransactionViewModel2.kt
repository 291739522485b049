/*
 * Exposes a transaction and a preset view state to the screen and, while busy, polls a filtered
 * transaction flow after a delay. setBusy4(true) starts a coroutine whose Ready results call
 * hideProgress while isFinished is still false. hideProgress sets isFinished, so later results are
 * ignored. setBusy4(false) or clearBusy cancels that coroutine, and isConfirmed reports
 * isFinished.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.Transaction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TransactionViewModel2(
    contentProvider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    holder: TransactionHolder
) : BaseViewModel(contentProvider, errorMapper), ViewStateProvider {

    val sessionState = LoginState.DEFAULT
    var isFinished = false
    var isInitialized = false

    private val transactionLiveData = MutableLiveData<Transaction>(holder.transaction)
    private val loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Built once from the holder at construction, and a missing title or signature becomes an
     * empty string.
     */
    private val uiState = MutableStateFlow(
        TransactionInfo2(
            holder.details().body,
            NoticeBanner(textFor("", "")),
            holder.transaction.title ?: "",
            CmsPreviewConfig("", ""),
            holder.transaction.signature ?: "",
            CmsPreviewConfig("", holder.transaction.transactionInfo.detailMessageCmsContent ?: "")
        )
    )

    /**
     * Set by setBusy4(true) and cancelled by setBusy4(false) while it is still active.
     */
    private var job: Job? = null

    override fun setBusy4(isBusy: Boolean) {
        super.setBusy4(isBusy)
        if (isBusy) {
            job = viewModelScope.launch {
                // Waits 1.2 seconds before the first query, so a busy state cleared within that
                // time cancels the job before anything is collected.
                delay(1200L)
                get4(
                    TX_LIMIT,
                    TX_FILTER_NUMBER,
                    "U",
                    TxGroup.ALL
                ).collect {
                    // Once hideProgress or requestRefresh has run, further emissions are dropped.
                    if (!isFinished) {
                        when (it) {
                            is Ready -> {
                                viewModelScope.launch {
                                    hideProgress()
                                }
                            }
                        }
                    }
                }
            }

        } else {
            if (job?.isActive == true) {
                job?.cancel()
            }
        }
    }

    override val busyState: LiveData<Boolean> get() = loadingLiveData

    override fun hideProgress() {
        // Set before the base call, so results that are still being collected see it and stop
        // acting.
        isFinished = true
        super.hideProgress()
    }

    private val viewStateFlow: StateFlow<TransactionInfo2> = uiState.asStateFlow()
    override fun observeTransaction(): LiveData<Transaction> = transactionLiveData
    override val viewState get() = viewStateFlow
    override fun onShown() = Unit
    override fun clearBusy() = setBusy4(false)
    override fun isConfirmed() = isFinished
    override fun reset() = Unit

    fun requestRefresh() {
        refreshSignal.value = Unit
        // Marking the view model finished here also makes a running collector ignore further
        // results.
        isFinished = true
    }
}
