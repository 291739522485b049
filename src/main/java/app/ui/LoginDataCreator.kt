package app.ui

import android.os.Parcel
import android.os.Parcelable

// Parcelable creator of ErrorCode: reads back the one string ErrorCode writes.
class LoginDataCreator : Parcelable.Creator<ErrorCode> {
    override fun createFromParcel(parcel: Parcel): ErrorCode = ErrorCode(parcel.readString()!!)

    override fun newArray(size: Int): Array<ErrorCode?> = arrayOfNulls(size)
}
