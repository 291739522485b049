/*
 * Rebuilds a PushTanChallenge from a parcel, reading its fields in the same fixed order in which
 * they were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.activation.common.model.PushTanChallenge

/**
 * Parcelable Creator for PushTanChallenge
 */
class PushTanChallengeCreator : Parcelable.Creator<PushTanChallenge> {
    /**
     * Each optional field is preceded by an int flag: nonzero means the value follows, and zero
     * yields null with nothing more read for that field.
     */
    override fun createFromParcel(parcel: Parcel): PushTanChallenge = PushTanChallenge(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ChallengeButton.create(parcel.readString()) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) TanDeviceList.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    )

    override fun newArray(size: Int): Array<PushTanChallenge?> = arrayOfNulls(size)
}
