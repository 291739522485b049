/*
 * A singleton parcelable, built with a fixed ID of 0, whose whole parcel payload is one int and
 * whose reading goes through a separate creator.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

/** The name PurposeParcelCreatorStub gives this result. */
typealias PurposeElement = ContentParcelable

private const val ID = 0

object ContentParcelable : IdParcelable(ID) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant 1 as the only value, so a reader must consume one int.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ContentParcelable> = PurposeParcelCreatorStub()
}
