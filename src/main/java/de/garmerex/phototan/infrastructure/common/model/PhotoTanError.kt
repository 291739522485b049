/*
 * Holds the type, texts and optional follow-up actions of an error, and carries them across
 * Android parcels. Each public property returns its constructor value unchanged, and footer
 * returns the same value as hint. writeToParcel writes nine values in a fixed order, and the
 * CREATOR must read them back in that same order.
 */
package de.garmerex.phototan.infrastructure.common.model

import android.os.Parcel
import android.os.Parcelable
import io.reactivex.Single
import java.io.Serializable
import app.ui.ErrorCode2
import app.ui.LoginConstants
import app.ui.PhotoTanErrorCreator
import app.ui.SingleProvider2

data class PhotoTanError
constructor(
    private val _type: ErrorCode2,
    private val _title: String,
    private val _message: String,
    private val _subtitle: String,
    private val _hint: String = _title,
    private val _detail: String? = null,
    private val _label: String? = null,
    private val _primaryAction: Function0<Single<LoginConstants>>? 
                                  = SingleProvider2,
    private val _secondaryAction: Function0<Single<LoginConstants>>? = null
) : Parcelable {

    val type: ErrorCode2
        get() = _type

    val title: String
        get() = _title

    val message: String
        get() = _message

    val subtitle: String
        get() = _subtitle

    val hint: String
        get() = _hint

    val detail: String?
        get() = _detail

    val label: String?
        get() = _label

    val primaryAction: (() -> Single<LoginConstants>)?
        get() = _primaryAction

    val secondaryAction: (() -> Single<LoginConstants>)?
        get() = _secondaryAction

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(_type.name)
        writeString(_title)
        writeString(_message)
        writeString(_subtitle)
        writeString(_hint)
        writeString(_detail)
        writeString(_label)
        // A null action is written as null, but a non-null action that does not implement
        // Serializable makes this cast throw ClassCastException.
        writeSerializable(_primaryAction as Serializable?)
        writeSerializable(_secondaryAction as Serializable?)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoTanError> =
            PhotoTanErrorCreator()
    }

    val footer: String
        get() = _hint
}
