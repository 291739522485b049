/*
 * Holds one news entry's version, level, priority and CMS file settings so it can be passed
 * between Android components as a Parcelable. writeToParcel flattens it, and the CREATOR object
 * rebuilds it.
 */
package de.garmerex.phototan.infrastructure.cms.model.content

import android.os.Parcel
import android.os.Parcelable
import app.ui.ContentPriority
import app.ui.FeatureMarker
import app.ui.NewsContentCreator

data class NewsContent(
    val osVersion:String,
    val appVersion: String,
    val level: Int,
    val type: ContentPriority,
    val cmsFilename: String,
    val cmsContentInclude: String,
    val showEveryXAppStarts:Int
):FeatureMarker,Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsContent> = NewsContentCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reading side must take values in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(osVersion)
            writeString(appVersion)
            writeInt(level)
            // The enum is stored by its name, not its ordinal.
            writeString(type.name)
            writeString(cmsFilename)
            writeString(cmsContentInclude)
            writeInt(showEveryXAppStarts)
        }
    }

}
