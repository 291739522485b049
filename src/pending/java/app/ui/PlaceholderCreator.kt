/*
 * Serves as a Parcelable.Creator for IdParcelable. Both overrides pass fixed ids through the
 * seed-keyed dispatch, which either rebuilds a value or allocates a null-filled array.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class PlaceholderCreator : Parcelable.Creator<IdParcelable> {
    override fun createFromParcel(p0: Parcel): IdParcelable? = dispatch(681935, p0) as IdParcelable?

    @Suppress("UNCHECKED_CAST")
    override fun newArray(p0: Int): Array<IdParcelable?>? = dispatch(477869, p0) as Array<IdParcelable?>?

    fun call(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    // Routes each call by id against the runtime seed; unknown ids yield null.
    private fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            1171 -> {
                val p0 = args[0] as Parcel
                // The int is read only to move past it; this case returns IdParcelable.NO_FLAGS
                // whatever value was written.
                p0.readInt()
                IdParcelable.NO_FLAGS
            }
            4655 -> arrayOfNulls<IdParcelable>(args[0] as Int)
            else -> null
        }
}
