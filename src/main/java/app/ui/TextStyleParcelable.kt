package app.ui

import android.os.Parcel
import android.os.Parcelable

// A text of a transaction line with its colour resource and typeface style.
data class TextStyleParcelable(
    @JvmField val label: String?,
    @JvmField val color: Int,
    @JvmField val style: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeInt(color)
        dest.writeInt(style)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextStyleParcelable> = TanResultCreator()
    }
}
