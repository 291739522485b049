/*
 * Extends PhotoTanRouter with an observable Transaction stream and a Boolean confirmation check.
 */
package app.ui

import androidx.lifecycle.LiveData
import de.garmerex.phototan.transaction.common.model.Transaction

internal interface TransactionSource : PhotoTanRouter {
    fun observeTransaction() : LiveData<Transaction>
    fun isConfirmed() : Boolean
}
