package app.ui

import android.os.Parcel
import android.os.Parcelable

class TanResultCreator : Parcelable.Creator<TextStyleParcelable> {
  override fun newArray(size: Int) = arrayOfNulls<TextStyleParcelable>(size)

  /**
   * Reads a string, then two ints; this order must match the order in which the object was
   * written.
   */
  override fun createFromParcel(`in`: Parcel) = TextStyleParcelable(
    `in`.readString(),
    `in`.readInt(),
    `in`.readInt(),
  )
}
