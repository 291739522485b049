/*
 * A parcel creator that always yields the SentinelParcelable singleton.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class ParcelCreator : Parcelable.Creator<SentinelParcelable?> {
    override fun createFromParcel(source: Parcel): SentinelParcelable {
        // Reads one int to advance the parcel, and its value is ignored.
        source.readInt()
        return SentinelParcelable
    }

    override fun newArray(size: Int): Array<SentinelParcelable?> {
        return arrayOfNulls(size)
    }
}
