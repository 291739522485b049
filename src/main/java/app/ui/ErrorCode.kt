/*
 * Parcelable value holding one error code string, with equality, hashing, text form and parcel
 * writing all routed through dispatch by integer code. Equality and hash both depend on errorCode
 * alone, so two instances with the same string compare equal and hash alike.
 */
package app.ui

import android.os.Parcel

class ErrorCode(@JvmField val errorCode: String) :
    IdParcelable(ViewIds.errorView) {

    companion object {
        @JvmField
        val CREATOR = LoginDataCreator()
    }

    // Runs the member selected by the operation code.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // Codes without a branch, and the parcel-writing branch, leave result null.
        var result: Any? = null
        when (code) {
            1 -> result = errorCode
            1332 -> result = 0
            1543 -> {
                result = args[0].let {
                    // Identity short-circuits; otherwise only another ErrorCode with an equal
                    // string counts, so null or other types give false.
                    if (this === it)
                        true
                    else (it as? ErrorCode)?.let {
                        errorCode == it.errorCode
                    } == true
                }
            }
            3838 -> result = errorCode.hashCode()
            7145 -> {
                result = buildString {
                    append("")
                    append(errorCode)
                    append("")
                }
            }
            7557 -> {
                val parcel = args[0] as Parcel
                // Only errorCode is written and flags are unused, so a reader must take back
                // exactly one string.
                parcel.writeString(errorCode)
            }
        }
        return result
    }

    fun getErrorCode(): String {
        return dispatch(1) as String
    }

    fun copy(errorCode: String = this.errorCode): ErrorCode {
        return ErrorCode(errorCode)
    }

    override fun describeContents(): Int {
        return dispatch(1332) as Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dispatch(7557, parcel, flags)
    }

    override fun equals(other: Any?): Boolean {
        return dispatch(1543, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(3838) as Int
    }

    override fun toString(): String {
        return dispatch(7145) as String
    }
}
