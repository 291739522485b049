/*
 * Rebuilds a Transaction from a Parcel by reading, in fixed order, two strings, a count-prefixed
 * list of ParcelablePair entries and a TransactionInfo, so the writing side must use the same
 * order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.transaction.common.model.ParcelablePair
import de.garmerex.phototan.transaction.common.model.Transaction
import de.garmerex.phototan.transaction.common.model.TransactionInfo

/**
 * [Parcelable.Creator] for [Transaction].
 */
class TransactionCreator : Parcelable.Creator<Transaction> {

    override fun createFromParcel(inp: Parcel): Transaction {
        return Transaction(
            inp.readString(),
            inp.readString(),
            inp.readInt().let { size ->
                ArrayList<ParcelablePair>(size).also { list ->
                    var index = 0
                    // With size 0 the loop is skipped and the list stays empty; with size 2 it
                    // reads two pairs before the TransactionInfo.
                    while (index != size) {
                        list += ParcelablePair.CREATOR.createFromParcel(inp)
                        index++
                    }
                }
            },
            TransactionInfo.CREATOR.createFromParcel(inp)
        )
    }

    /**
     * Slots start as null for the caller to fill.
     */
    override fun newArray(size: Int) = arrayOfNulls<Transaction>(size)
}
