/*
 * Recreates LoginNumberPurpose objects from Parcels for Android's Parcelable machinery.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

/** Creator producing LoginNumberPurpose instances from a Parcel. */
internal class SentinelParcelCreator : Parcelable.Creator<LoginNumberPurpose> {
  /**
   * Reads a string, then an int where any nonzero value means true; a null string throws.
   */
  public override fun createFromParcel(parcel: Parcel): LoginNumberPurpose =
      LoginNumberPurpose(parcel.readString()!!, parcel.readInt() != 0)

  public override fun newArray(size: Int): Array<LoginNumberPurpose?> = arrayOfNulls(size)
}
