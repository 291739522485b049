/*
 * Parcelable.Creator that rebuilds LoginNumberPurpose2 from a parcel and allocates typed arrays
 * for it, both via dispatch.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class ErrorCodeCreator : Parcelable.Creator<LoginNumberPurpose2> {
    override fun createFromParcel(parcel: Parcel): LoginNumberPurpose2 {
        return (dispatch(1171, parcel) as LoginNumberPurpose2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<LoginNumberPurpose2?> {
        return (dispatch(4655, size) as Array<LoginNumberPurpose2?>)
    }

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (code) {
            1171 -> {
                val p = args[0] as Parcel
                // Reads a single string; the !! throws NullPointerException if the parcel holds
                // null there.
                result = app.ui.LoginNumberPurpose2(
                    p.readString()!!
                )
            }
            4655 -> {
                val n = args[0] as Int
                // Every slot starts null; a negative n throws NegativeArraySizeException.
                result = kotlin.arrayOfNulls<app.ui.LoginNumberPurpose2>(n)
            }
        }
        return result
    }
}
