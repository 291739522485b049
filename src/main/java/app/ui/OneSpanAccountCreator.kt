/*
 * Acts as the Parcelable creator for AccountScreen: it rebuilds a screen by reading a
 * OneSpanAccount with that class's own creator, and it allocates empty arrays, both through
 * dispatch.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class OneSpanAccountCreator : Parcelable.Creator<AccountScreen> {
    override fun createFromParcel(source: Parcel): AccountScreen {
        return dispatch(623821, source) as AccountScreen
    }

    override fun newArray(size: Int): Array<AccountScreen?> {
        return dispatch(311829, size) as Array<AccountScreen?>
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            // The parcel must hold data written by OneSpanAccount, because its creator consumes
            // that data.
            1171 -> AccountScreen(account = OneSpanAccount.CREATOR.createFromParcel(args[0] as Parcel))
            4655 -> arrayOfNulls<AccountScreen>(args[0] as Int)
            else -> null
        }
    }
}
