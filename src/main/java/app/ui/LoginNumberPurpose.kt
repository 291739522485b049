/*
 * Holds a login number and a DSA offer flag as a parcelable Purpose. Its toString joins a decoded
 * prefix, the login number, a decoded separator, the flag and a decoded suffix. The prefix,
 * separator and suffix each come from a literal run through key values taken from runtime sources.
 */
package app.ui

import de.garmerex.phototan.login.model.Purpose
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginNumberPurpose(
    val loginNumber: String = "",
    val shouldOfferDSA: Boolean = true,
) : Purpose() {
    override fun toString(): String {
        // Mask and shift come from runtime sources; they feed the prefix key and offset and are
        // truncated to Short.
        val prefixMask = MixSource.value() xor 0xbd047120.toInt()
        val prefixShift = SecureRandomSource.value() xor 0x25961612
        val prefixKey = (prefixMask xor SaltSource.value()).toShort()
        val prefixOffset = (prefixShift xor SaltSource.value()).toShort()
        // Sized by UTF-16 length, so there is room for every code point; prefixLength counts the
        // code points actually written.
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            prefixCodes[prefixLength] =
                codec.fromValue(codec.toValue(codePoint) - (prefixKey + prefixLength) + prefixOffset)
            prefixLength++
        }
        val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(loginNumber)
        val separatorMask = MaskSource.value() xor 0x0f2d632d
        // The separator between login number and flag is rotated back with a key built from
        // MaskSource and separatorMask.
        builder.append(TextRotator.rotateBack("", (MaskSource.value() xor separatorMask).toShort()))
            .append(shouldOfferDSA)
        val suffixKey = (SaltSource.value() xor 0xffffee75.toInt()).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Table entries are reused cyclically: index modulo the table size picks the entry for
            // each position.
            val tableEntry = KeyTable.mask[suffixLength % KeyTable.mask.size].toInt()
            suffixCodes[suffixLength] =
                codec.fromValue((tableEntry xor (suffixKey + suffixKey + suffixLength)) + codec.toValue(codePoint))
            suffixLength++
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}
