package app.ui

import android.os.Parcel
import android.os.Parcelable

class ParcelCreator2 : Parcelable.Creator<ParcelRecord> {
    override fun createFromParcel(source: Parcel) = ParcelRecord(
        requestId = source.readString(),
        decrypt = source.readInt() != 0,
        decryptionResult = source.readInt(),
        loginResult = LoginResult.decode(
            source.readString(),
        ),
    )

    override fun newArray(size: Int) = arrayOfNulls<ParcelRecord>(size)
}
