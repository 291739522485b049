/*
 * Recreates PurposeBytes from a Parcel that holds a byte array and builds arrays of it, with both
 * Creator methods routed through the opcode dispatcher.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class ByteArrayParcelCreator : Parcelable.Creator<PurposeBytes> {

    override fun createFromParcel(`in`: Parcel): PurposeBytes =
        dispatch(134003, `in`) as PurposeBytes

    override fun newArray(size: Int): Array<PurposeBytes?> =
        dispatch(461265, size) as Array<PurposeBytes?>

    fun invokeOperation(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

    // Routes an operation code to its implementation
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        1171 -> {
        val parcel = args[0] as Parcel
            // The !! throws if the parcel holds a null array, so whatever writes this parcel has
            // to write a non-null byte array.
            return PurposeBytes(parcel.createByteArray()!!)
        }
        4655 -> return arrayOfNulls<PurposeBytes>(args[0] as Int)
        else -> {
            return null
        }
        }
    }
}
