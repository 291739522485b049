/*
 * Models a parcelable marker with no data of its own: the dispatcher's branches write a single int
 * into the parcel and report zero contents, and the companion holds a shared instance and its
 * creator.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class ParcelMarker : IdParcelable(ParcelIds.MARKER) {

    override fun describeContents(): Int = dispatch(615680) as Int

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dispatch(547187, dest, flags)
    }

    fun invokeOperation(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

    // Routes an operation code to its implementation
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        1332 -> return 0
        7557 -> {
        val parcel = args[0] as Parcel
            // Writes a constant 1 whatever the flags are; no field of the object is written.
            parcel.writeInt(1)
            return null
        }
        else -> {
            return null
        }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ParcelMarker()

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelMarker> = ParcelMarkerCreator() as Parcelable.Creator<ParcelMarker>
    }
}
