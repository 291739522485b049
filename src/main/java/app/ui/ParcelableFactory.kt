/*
 * Acts as the Parcelable.Creator for EmptyParcelable3, routing both creator methods through
 * dispatch using distinct opcodes.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

internal  class ParcelableFactory(
) : Parcelable.Creator<EmptyParcelable3> {
    override fun createFromParcel(parcel: Parcel): EmptyParcelable3 {
        return dispatch(814767, parcel) as EmptyParcelable3
    }

    override fun newArray(size: Int): Array<EmptyParcelable3?> {
        return dispatch(203903, size) as Array<EmptyParcelable3?>
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode %
                (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            1171 -> run {
                val parcel = args[0] as Parcel;
                // One int is read and discarded, which advances the parcel position. Each call
                // returns the same EmptyParcelable3 object rather than a new instance.
                parcel.readInt()
                return EmptyParcelable3
            }

            4655 -> run {
                val size = args[0] as Int;
                // The array holds size nulls; for example, size 3 gives [null, null, null].
                return arrayOfNulls<EmptyParcelable3?>(size)
            }

            else -> null
        }
    }

}
