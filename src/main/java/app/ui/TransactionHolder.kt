package app.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import de.garmerex.phototan.transaction.common.model.Transaction

/** Arguments of the scanned transaction screen (Safe Args class; the key is the field name). */
data class TransactionHolder(val transaction: Transaction) : NavArgs {
    fun details(): Transaction = transaction

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionHolder =
            TransactionHolder(requireNotNull(BundleCompat.getParcelable(bundle, "transaction", Transaction::class.java)))
    }
}
