/*
 * Carries two optional byte vectors, a serial number, a sequence number and a code as one value
 * that Android can pass through a Parcel. Equality and hashing compare the arrays by content, and
 * the parcel layout is a fixed field order.
 */
package de.garmerex.phototan.infrastructure.onespan.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.OneSpanModelCreator

data class OneSpanModel(
    val staticVector: ByteArray? = null,
    val dynamicVector: ByteArray? = null,
    val serialNumber: String = "",
    val sequenceNumber: String = "",
    val code: String
):Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    // sequenceNumber takes no part in equality or hashing
    override fun equals(other: Any?): Boolean
    {
        // Both sides must have the same runtime class, and two null vectors count as equal.
        return this === other || (this.javaClass == other?.javaClass && run {
            val other = other as OneSpanModel
            staticVector.contentEquals(other.staticVector) && dynamicVector.contentEquals(other.dynamicVector) &&
                    serialNumber == other.serialNumber && code == other.code
        })
    }

    override fun hashCode(): Int
    {
        var result = staticVector.contentHashCode()
        result = 31 * result + (dynamicVector?.contentHashCode() ?: 0)
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String
    {
        // Fields are joined with no separator, so serial "12" with sequence "3" prints the same as
        // serial "1" with sequence "23".
        return "${staticVector.contentToString()}${dynamicVector.contentToString()}${serialNumber}${sequenceNumber}${code}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // CREATOR must read the fields back in exactly this order.
        dest.writeByteArray(staticVector)
        dest.writeByteArray(dynamicVector)
        dest.writeString(serialNumber)
        dest.writeString(sequenceNumber)
        dest.writeString(code)
    }

    companion object
    {
        // Android looks up CREATOR as a static field, which @JvmField provides.
        @JvmField
        val CREATOR: Parcelable.Creator<OneSpanModel> = OneSpanModelCreator()
    }
}
