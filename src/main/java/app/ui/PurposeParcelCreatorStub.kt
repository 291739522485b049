/*
 * Recreates PurposeElement from a parcel as a Parcelable.Creator. Both overrides go through dis,
 * where the runtime-derived remainder picks the case. Reading consumes one int and returns
 * PurposeElement itself; newArray builds an array of nulls.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class PurposeParcelCreatorStub : Parcelable.Creator<PurposeElement> {
    override fun newArray(size: Int): Array<PurposeElement?> {
        @Suppress("UNCHECKED_CAST")
        return dis(104279, size) as Array<PurposeElement?>
    }

    override fun createFromParcel(parcel: Parcel): PurposeElement {
        return dis(233627, parcel) as PurposeElement
    }

    fun dis(i: Int, vararg vars: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.value())) {
            // Remainder 1171 handles createFromParcel; 4655 handles newArray.
            1171 -> {
                val parcel = vars[0] as Parcel
                // The int is read only to move the parcel past it; its value is discarded.
                parcel.readInt()
                PurposeElement
            }

            4655 -> {
                // The requested size arrives boxed in vars[0], and every slot starts as null.
                arrayOfNulls<PurposeElement>(vars[0] as Int)
            }

            else -> null
        }
    }
}
