package app.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import de.garmerex.phototan.transaction.common.model.Transaction

/** Arguments of the transaction success sheet (Safe Args class; keys are the field names). */
data class SuccessParams(val isConfirmRequired: Boolean, val transaction: Transaction?) : NavArgs {
    fun toBundle(): Bundle = bundleOf("isConfirmRequired" to isConfirmRequired, "transaction" to transaction)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessParams = SuccessParams(
            bundle.getBoolean("isConfirmRequired"),
            BundleCompat.getParcelable(bundle, "transaction", Transaction::class.java)
        )
    }
}

/** Opens the success sheet (`DIRECT_ACTION_ID`) with [SuccessParams]. */
data class TransactionSuccessDirections(val isConfirmRequired: Boolean, val transaction: Transaction?) : NavDirections {
    override val actionId: Int get() = R.id.DIRECT_ACTION_ID
    override val arguments: Bundle get() = SuccessParams(isConfirmRequired, transaction).toBundle()
}
