/*
 * Rebuilds TransactionInfo objects from a Parcel and allocates arrays for them, acting as a
 * Parcelable.Creator. Both interface methods and dispatch go through dispatchCreator. It picks a
 * branch from the selector modulo a value mixed from SecureRandomSource.seedInt() and returns null
 * for any other remainder.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import de.garmerex.phototan.transaction.common.model.TransactionInfo

class TransactionInfoCreator : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? {
        return dispatchCreator(690237, parcel)
    }

    override fun newArray(size: Int): Array<Any?>? {
        return dispatchCreator(95977, size) as Array<Any?>?
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchCreator(i, *os)
    }

    private fun dispatchCreator(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
            1171 -> {
                // Fields are read in a fixed order, six strings and then a presence flag, so
                // whatever writes the parcel must use the same order.
                val parcel = os[0] as Parcel
                return TransactionInfo(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                )
            }

            4655 -> {
                // The requested size arrives in os[0] and must be an Int, or the cast throws.
                return arrayOfNulls<TransactionInfo>(os[0] as Int)
            }

            else -> return null
        }
    }
}
