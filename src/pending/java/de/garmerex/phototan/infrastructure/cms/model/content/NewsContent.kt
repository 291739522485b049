package de.garmerex.phototan.infrastructure.cms.model.content

import android.os.Parcel
import android.os.Parcelable
import yy.u169u4e4b
import yy.u41du41a
import yy.u449u4e4b

data class NewsContent(
    val osVersion:String,
    val appVersion: String,
    val level: Int,
    val type: u41du41a,
    val cmsFilename: String,
    val cmsContentInclude: String,
    val showEveryXAppStarts:Int
):u449u4e4b,Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsContent> = u169u4e4b()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(osVersion)
            writeString(appVersion)
            writeInt(level)
            writeString(type.name)
            writeString(cmsFilename)
            writeString(cmsContentInclude)
            writeInt(showEveryXAppStarts)
        }
    }

}
