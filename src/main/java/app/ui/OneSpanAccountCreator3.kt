/*
 * Rebuilds OneSpanAccount objects from a Parcel and allocates arrays of them, as the
 * Parcelable.Creator contract requires. Both overrides pass fixed ids to a dispatch whose case is
 * picked by the remainder against a DispatchSeed-derived divisor. A remainder with no case returns
 * null.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.login.model.ConsumerChannelType

class OneSpanAccountCreator3 : Parcelable.Creator<OneSpanAccount> {
    override fun createFromParcel(source: Parcel): OneSpanAccount? = dispatch(192117, source) as OneSpanAccount?

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<OneSpanAccount?>? = dispatch(818251, size) as Array<OneSpanAccount?>?

    fun call(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    // Routes each call by id against the runtime seed; unknown ids yield null.
    private fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            1171 -> {
                val source = args[0] as Parcel
                // Fields are read in the exact order and types the writer must have used. Null
                // strings become empty, null byte arrays become empty arrays, and ints count as
                // true when non-zero. The second string must be non-null and name a
                // ConsumerChannelType constant, or !! or valueOf throws.
                OneSpanAccount(
                    source.readString().orEmpty(),
                    ConsumerChannelType.valueOf(source.readString()!!),
                    source.readString().orEmpty(),
                    source.readString().orEmpty(),
                    source.readString().orEmpty(),
                    source.createByteArray() ?: ByteArray(0),
                    source.createByteArray() ?: ByteArray(0),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString().orEmpty(),
                    source.readLong(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt()
                )
            }
            // The array has the requested size and holds only nulls.
            4655 -> arrayOfNulls<OneSpanAccount>(args[0] as Int)
            else -> null
        }
}
