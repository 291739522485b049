/*
 * Holds a login number, channel type and PIN as an immutable value that can cross Android
 * component boundaries in a Parcel; writeToParcel writes all three as strings in a fixed order,
 * which the CREATOR must read back in that same order.
 */
package de.garmerex.phototan.login.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.PostLoginDataCreator

data class PostLoginData(
    val loginNumber: String = "",
    val consumerChannelType: ConsumerChannelType = ConsumerChannelType.UNKNOWN,
    val pin: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostLoginData> = PostLoginDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.loginNumber)
        dest.writeString(this.consumerChannelType.name)
        dest.writeString(this.pin)
    }

    override fun toString(): String {
        return StringBuilder("").append(this.loginNumber).append("").append(this.consumerChannelType).append("").append(this.pin).append("").toString()
    }
}
