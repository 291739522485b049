package app.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import de.garmerex.phototan.transaction.common.model.Transaction
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// What TransactionConfirmViewModel and its closures use.

/** What the push TAN details screen reads from its view model. */
interface TransactionConfirmScreen {
    val statusType: LoginState
    val autoConfirm: Boolean
    val stateFlow: StateFlow<ConfirmationRequest>
    val timeoutMillis: Int
    val nextStepEvent: LiveData<Unit>
    val transaction: LiveData<Transaction>
    fun onConfirmClicked()
    fun onRejectClicked()
}

/** The app links the screen opens. */
interface PendingResultsOwner {
    val pendingResults: OneShotLiveData<Triple<Uri, AuthMethod, Boolean>>
}

/** The transaction loaded: ends the load trace and shows it. */
class TransactionLoadedHandler(
    private val viewModel: TransactionConfirmViewModel,
    private val trace: AnalyticsEvent
) : (Transaction) -> Unit {
    override fun invoke(transaction: Transaction) {
        (viewModel.sessionRepository as LinkApi).navigate(trace, emptyMap(), false)
        viewModel.transactionLiveData.value = transaction
        viewModel.mutableState.update { it.copy(transaction = transaction) }
    }
}

/** The transaction failed to load: ends the load trace as failed and hands the error to the screen. */
class TransactionLoadErrorHandler(
    private val viewModel: TransactionConfirmViewModel,
    private val trace: AnalyticsEvent
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        (viewModel.sessionRepository as LinkApi).navigate(trace, emptyMap(), true)
        viewModel.navigationDirections.error(error)
    }
}
