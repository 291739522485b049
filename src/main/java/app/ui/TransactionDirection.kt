package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.garmerex.phototan.transaction.common.model.Transaction

/** Goes to the scanned transaction screen with [transaction] (TransactionHolder's key). */
data class TransactionDirection(val transaction: Transaction) : NavDirections {
    override val actionId: Int get() = R.id.TransactionScanFragment
    override val arguments: Bundle get() = bundleOf("transaction" to transaction)
}
