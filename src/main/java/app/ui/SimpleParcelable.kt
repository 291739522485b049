/*
 * A singleton Parcelable whose describeContents reports 0 and whose writeToParcel writes the int
 * 1. Both overrides go through handle, keyed by the remainder of op against a seeded divisor. On a
 * miss, describeContents fails its Int cast and writeToParcel writes nothing.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

/** Parcelable singleton written as a single int. */
object SimpleParcelable : IdParcelable(ResourceIds22.SIMPLE) {

    override fun describeContents(): Int = handle(150_768) as Int

    override fun writeToParcel(dest: Parcel, flags: Int) {
        handle(356_241, dest, flags)
    }

    fun dispatch(op: Int, vararg args: Any?): Any? = handle(op, *args)

    private fun handle(op: Int, vararg args: Any?): Any? = when (op % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        1332 -> 0
        7557 -> {
            val parcel = args[0] as Parcel
            // The flags value is cast, so a non-Int there throws ClassCastException, but it is
            // otherwise ignored.
            args[1] as Int
            parcel.writeInt(1)
            null
        }
        else -> null
    }

    /**
     * Parcels are read back by a TanTypeCreator, cast unchecked to this object's creator type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<SimpleParcelable> = TanTypeCreator() as Parcelable.Creator<SimpleParcelable>
}
