/*
 * Holds a login number as a Parcelable Purpose and routes its accessor, equality, hashing, text
 * form and parceling through one private dispatch keyed by numeric id. Each public method passes a
 * fixed id, and the remainder of that id against a divisor built from DispatchSeed picks the case.
 * If a remainder hits no case, the null result fails the cast in the typed overrides. The
 * companion builds copies through a matching static dispatch.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import de.garmerex.phototan.login.model.Purpose

class LoginNumberPurpose2(@JvmField val loginNumber: String = "") : Purpose(), ActivationTag {

    fun getLoginNumber(): String? = dispatch(49813) as String?

    override fun describeContents(): Int = dispatch(790022) as Int

    /**
     * Equal when the same instance, or when the other object is also a LoginNumberPurpose2 with an
     * equal login number.
     */
    override fun equals(other: Any?): Boolean = dispatch(18147, other) as Boolean

    override fun hashCode(): Int = dispatch(609884) as Int

    override fun toString(): String = dispatch(222997) as String

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dispatch(497375, dest, flags)
    }

    fun call(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    // Routes each call by id against the runtime seed; unknown ids yield null.
    private fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            1 -> loginNumber
            1332 -> 0
            1543 -> {
                val other = args[0]
                var equal = true
                // The identity check settles self-comparison before any type check or string
                // comparison runs.
                if (this !== other) {
                    if (other !is LoginNumberPurpose2) {
                        equal = false
                    } else if (loginNumber != other.loginNumber) {
                        equal = false
                    }
                }
                equal
            }
            3838 -> loginNumber.hashCode()
            7145 -> {
                val number = loginNumber
                val seedA = SecureRandomSource2.getIntSeed()
                val seedB = SeedMixer.getCachedInt()
                val maskB = (0x1668a5fe or 0x91205d79.toInt()) and (375956990.inv() or (-1860149895).inv())
                // The shift comes from the state key mixed with a fresh seed from
                // SecureRandomSource2 and is cut to 16 bits.
                val shift = (SeedState.getStateKey() xor (((-592343826).inv() and seedA) or (seedA.inv() and 0xdcb18cee.toInt()))).toShort()
                // (b or m) and (b.inv() or m.inv()) equals b xor m, so the offset is the state key
                // xor seedB xor maskB, cut to 16 bits.
                val offset = (SeedState.getStateKey() xor ((seedB or maskB) and (seedB.inv() or maskB.inv()))).toShort()
                // decodes the text put before the login number
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    // (s and i) + (s or i) always equals s + i, so each code is lowered by shift
                    // plus position and raised by offset; for shift 3 at index 2, the terms are 2
                    // + 3 = 5 = 3 + 2.
                    codes[index] = codec.fromCode(codec.toCode(c) - ((shift.toInt() and index) + (shift.toInt() or index)) + offset.toInt())
                    index++
                }
                // Only the first index entries are filled, so the string is built from exactly the
                // characters read.
                val prefix = String(codes, 0, index)
                // The result is the decoded prefix, then the raw login number, then a second
                // decoded suffix.
                StringBuilder(prefix).append(number)
                    .append(StringDecoder.decodeStringB("",
                        (SeedState.getStateKey() xor (((-59896339).inv() and 0x391d852) or (59889746.inv() and 0xfc6e0ded.toInt()))).toShort()))
                    .toString()
            }
            7557 -> {
                val parcel = args[0] as Parcel
                // Only the login number is written, and the flags argument is ignored.
                parcel.writeString(loginNumber)
                null
            }
            else -> null
        }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LoginNumberPurpose2> = ErrorCodeCreator() as Parcelable.Creator<LoginNumberPurpose2>

        const val SIZE_LIMIT = 8

        @JvmStatic
        fun createInstance(purpose: LoginNumberPurpose2?, loginNumber: String?, mask: Int, marker: Any?): LoginNumberPurpose2? =
            staticDispatch(481525, purpose, loginNumber, mask, marker) as LoginNumberPurpose2?

        // Routes each static call by id against the runtime seed; unknown ids yield null.
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? =
            when (id % (0xda69ca01.toInt() xor DispatchSeed.value())) {
                9 -> {
                    val purpose = args[0] as LoginNumberPurpose2?
                    var loginNumber = args[1] as String?
                    val mask = args[2] as Int
                    // bit 0 of the mask keeps the current login number
                    if (-1 - (-1 - mask or -1 - 1) != 0) {
                        // Here purpose must be non-null, or the !! throws.
                        loginNumber = purpose!!.loginNumber
                    }
                    // When bit 0 is clear, the passed login number must be non-null.
                    LoginNumberPurpose2(loginNumber!!)
                }
                else -> null
            }
    }
}
