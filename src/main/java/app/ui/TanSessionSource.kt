/*
 * Contract for a TAN confirmation screen. Through it the screen reads the confirmation request as
 * a StateFlow, plus the transaction, dismiss events, the processing flag and the pending results,
 * and it sends confirm and cancel actions.
 */
package app.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import de.garmerex.phototan.transaction.common.model.Transaction
import kotlin.Triple
import kotlinx.coroutines.flow.StateFlow

interface TanSessionSource : DispatchBase {
    override fun dispatch(opcode: Int, vararg args: Any?): Any?

    fun observeState(): StateFlow<ConfirmationRequest?>
    /**
     * The default implementation returns the pendingResults property, so implementers only need to
     * supply that property.
     */
    fun pendingResults(): OneShotLiveData<Triple<Uri, AuthMethod, Boolean>> = pendingResults

    // TransactionViewModel implements them.
    val pendingResults: OneShotLiveData<Triple<Uri, AuthMethod, Boolean>>
    val refreshInterval: Int
    fun getSessionState(): LoginState
    fun getTransactionLiveData(): LiveData<Transaction>
    fun getDismissEvents(): LiveData<Unit>
    fun isProcessing(): Boolean
    fun onCancelClicked()
    fun onConfirmClicked()
}
