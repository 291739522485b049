package app.ui

import android.os.Parcel
import android.os.Parcelable

/** Singleton IdParcelable that writes a single marker int when parceled. */
public object SentinelParcelable : IdParcelable(ResourceIds22.DEFAULT) {
  @JvmField
  public val CREATOR: Parcelable.Creator<SentinelParcelable> = ParcelCreator() as Parcelable.Creator<SentinelParcelable>

  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  public val version: Int = 8
}
