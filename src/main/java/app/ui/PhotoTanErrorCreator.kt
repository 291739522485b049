package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import io.reactivex.Single

/** Reads a [PhotoTanError] back in the order its writeToParcel writes it. */
class PhotoTanErrorCreator : Parcelable.Creator<PhotoTanError> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): PhotoTanError = with(parcel) {
        PhotoTanError(
            ErrorCode2.valueOf(readString()!!),
            readString()!!,
            readString()!!,
            readString()!!,
            readString()!!,
            readString(),
            readString(),
            readSerializable() as (() -> Single<LoginConstants>)?,
            readSerializable() as (() -> Single<LoginConstants>)?
        )
    }

    override fun newArray(size: Int): Array<PhotoTanError?> = arrayOfNulls(size)
}
