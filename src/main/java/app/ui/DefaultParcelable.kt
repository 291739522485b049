/*
 * Singleton parcelable over IdParcelable(ResourceIds22.DEFAULT) whose CREATOR reuses
 * SessionCreator. describeContents and writeToParcel each pass a fixed seed to dispatch. The case
 * dispatch selects either reports contents flags 0 or writes the integer 1 to the parcel.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

object DefaultParcelable : IdParcelable(
    ResourceIds22.DEFAULT
) {
    @JvmField
    val CREATOR: Parcelable.Creator<DefaultParcelable> = SessionCreator as Parcelable.Creator<DefaultParcelable>

    override fun describeContents(): Int {
        return this.dispatch(
            76050
        ) as Int
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.dispatch(
            314731, dest, flags
        )
    }

    fun dispatch(seed: Int, vararg args: Any?): Any? {
        return dispatchInner(seed, *args)
    }

    // Runs the case picked by the seed modulo the keyed divisor.
    private fun dispatchInner(seed: Int, vararg args: Any?): Any? {
        // The divisor mixes a constant with SecureRandomSource.getSeedInt(), so which case matches
        // is known only at runtime.
        when (seed % (0xda69ca01L.toInt() xor SecureRandomSource.getSeedInt())) {
            7557 -> {
                (args[0] as Parcel).writeInt(1)
                return null
            }

            1332 -> {
                return 0
            }

            else -> return null
        }
    }
}
