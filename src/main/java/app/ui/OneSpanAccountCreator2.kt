/*
 * Parcelable creator for IntroAccountScreen, imported under the alias ServerConfigHolder. Both
 * creator methods route through dispatch. One branch restores a OneSpanAccount from the parcel and
 * wraps it, and another allocates a null-filled array.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import app.ui.IntroAccountScreen as ServerConfigHolder

class OneSpanAccountCreator2 : Parcelable.Creator<ServerConfigHolder> {
    override fun createFromParcel(parcel: Parcel): ServerConfigHolder =
        dispatch(823_069, parcel) as ServerConfigHolder

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<ServerConfigHolder?> =
        dispatch(419_755, size) as Array<ServerConfigHolder?>

    fun dispatch(
        filter: Int,
        vararg args: Any?,
    ): Any? {
        when (filter % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1171 -> {
                val parcel = args[0] as Parcel
                // The parcel must hold a OneSpanAccount written in its own CREATOR's layout,
                // because that is all this reads.
                return ServerConfigHolder(
                    OneSpanAccount.CREATOR
                        .createFromParcel(parcel),
                )
            }

            4655 -> {
                val size = args[0] as Int
                // Elements start as null. A negative size throws from the array allocation.
                return arrayOfNulls<ServerConfigHolder>(size)
            }
        }
        return null
    }
}
