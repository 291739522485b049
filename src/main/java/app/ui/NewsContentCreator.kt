/*
 * Recreates NewsContent objects from a Parcel.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent

class NewsContentCreator : Parcelable.Creator<NewsContent> {
    /**
     * Reads two strings, an int, a priority name, two strings and an int, in that order; a null
     * string throws.
     */
    override fun createFromParcel(p: Parcel) = NewsContent(
        p.readString()!!, p.readString()!!, p.readInt(),
        ContentPriority.valueOf(p.readString()!!),
        p.readString()!!, p.readString()!!, p.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<NewsContent>(size)
}
