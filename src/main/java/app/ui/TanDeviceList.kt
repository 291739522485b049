/*
 * Holds a list of AccountInfo2 devices and a retrieveSuccess flag as a Parcelable. Its accessors,
 * Parcelable methods, equals, hashCode and toString each pass a fixed code to dispatchCase, which
 * picks a branch by the code modulo a key-derived value, so each code must land on its matching
 * case. copyWithDefaults builds a new instance by mixing caller values with those of an existing
 * one.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class TanDeviceList(
    tanDevices: List<AccountInfo2>,
    retrieveSuccess: Boolean = false
) : Parcelable {
    @JvmField
    val devices: List<AccountInfo2> = tanDevices

    @JvmField
    val retrieveSuccess: Boolean = retrieveSuccess

    val successful: Boolean
        get() = dispatchCase(365291) as Boolean

    fun isRetrieveSuccess(): Boolean = dispatchCase(581142) as Boolean

    fun deviceList(): List<AccountInfo2> = devices

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dispatchCase(688321, dest, flags)
    }

    override fun describeContents(): Int = dispatchCase(9634) as Int

    override fun equals(other: Any?): Boolean = dispatchCase(433247, other) as Boolean

    override fun hashCode(): Int = dispatchCase(817434) as Int

    override fun toString(): String = dispatchCase(654701) as String

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchCase(code, *args)

    // The case value is the code reduced by a modulus derived from a runtime key.
    private fun dispatchCase(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            // Cases 2 and 3 both return the stored flag, so an accessor code landing on either
            // reads the same value.
            2 -> {
                result = retrieveSuccess
            }
            3 -> {
                result = retrieveSuccess
            }
            // Returns 0, the Parcelable value for contents with no special objects such as file
            // descriptors.
            1332 -> {
                result = 0
            }
            // Identity short-circuits to true; otherwise the other object must be a TanDeviceList
            // whose device list matches element by element through List.equals and whose flag is
            // the same.
            1543 -> {
                val other = args[0]
                var equal = true
                if (this !== other) {
                    if (other !is TanDeviceList) {
                        equal = false
                    } else if (devices != other.devices) {
                        equal = false
                    } else if (retrieveSuccess != other.retrieveSuccess) {
                        equal = false
                    }
                }
                result = equal
            }
            3838 -> {
                // With an empty list (hash 1) and true (hash 1231), this gives 1 * 31 + 1231 =
                // 1262; equal objects hash alike because the same two fields feed equals.
                result = devices.hashCode() * 31 + retrieveSuccess.hashCode()
            }
            // Builds prefix, device list, separator, flag and suffix in that order, with the three
            // literals decoded at runtime from key-mixed shorts.
            7145 -> {
                val list = devices
                val success = retrieveSuccess
                val prefixMask = 0x70d86154 xor 0x70d80bd3
                val prefixOffset = OffsetKey.value() xor (0x5f9943b4 xor 0x7cd75eb8)
                val firstSalt = SaltKey.value()
                val secondSalt = SaltKey.value()
                val prefix = StringDecoderB.decodeStringB(
                    "", ((prefixMask.inv() and firstSalt) or (firstSalt.inv() and prefixMask)).toShort(),
                    ((prefixOffset.inv() and secondSalt) or (secondSalt.inv() and prefixOffset)).toShort()
                )
                val builder = StringBuilder(prefix).append(list)
                val base = BaseKey.value()
                val separatorMask = (475314845.inv() and 0x5d42c62f) or (1564657199.inv() and 0x1c54ba9d)
                val separatorKey = (base or separatorMask) and (base.inv() or separatorMask.inv())
                val innerMask = (682644967.inv() and 0x57f7cd64) or (1475857764.inv() and 0x28b055e7)
                val separatorShift = (2135415862.inv() and innerMask) or (innerMask.inv() and 0x7f47dc36)
                val firstOffset = OffsetKey.value()
                val secondOffset = OffsetKey.value()
                val builderWithFlag = builder.append(
                    StringDecoder6.decodeString(
                        "", ((firstOffset or separatorKey) and (firstOffset.inv() or separatorKey.inv())).toShort(),
                        ((secondOffset or separatorShift) and (secondOffset.inv() or separatorShift.inv())).toShort()
                    )
                ).append(success)
                val suffixMask = OffsetKey.value() xor 0xdcb19b8f.toInt()
                val pad = PadKey.value()
                result = builderWithFlag.append(
                    LiteralDecoder.decodeLiteral("", ((pad or suffixMask) and (pad.inv() or suffixMask.inv())).toShort())
                ).toString()
            }
            // Writes the device count, then each device through its own writeToParcel with the
            // same flags, then the flag as 1 or 0; CREATOR must read back in exactly this order.
            7557 -> {
                val parcel = args[0] as Parcel
                val flags = args[1] as Int
                val list = devices
                parcel.writeInt(list.size)
                for (device in list) {
                    device.writeToParcel(parcel, flags)
                }
                parcel.writeInt(if (retrieveSuccess) 1 else 0)
            }
            else -> return null
        }
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TanDeviceList> = CreatorUtil2()

        @JvmField
        val STABLE_FLAGS = 8

        // Copies the list, taking values from the original where the mask bits are set.
        @JvmStatic
        fun copyWithDefaults(
            original: TanDeviceList?,
            tanDevices: List<AccountInfo2>?,
            retrieveSuccess: Boolean,
            mask: Int,
            marker: Any?
        ): TanDeviceList {
            var list = tanDevices
            // -1 - ((-1 - mask) or (-1 - 1)) equals mask and 1; when that bit is set, original
            // must be non-null or !! throws.
            if (-1 - ((-1 - mask) or (-1 - 1)) != 0) {
                list = original!!.devices
            }
            // Bit 2 takes the original's flag, so mask 3 copies both of its fields.
            val success = if ((mask and 2) != 0) original!!.retrieveSuccess else retrieveSuccess
            // With bit 1 clear, tanDevices must be non-null; for example, mask 2 keeps the new
            // devices but the original flag.
            return TanDeviceList(list!!, success)
        }
    }
}
