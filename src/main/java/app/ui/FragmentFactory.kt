/*
 * Builds a ProfileDialogFragment that carries ConfirmScreenData in its argument Bundle, under a
 * key computed at run time from seed values and KeyTable. The companion's decode applies a simpler
 * position-based shift to any text it is given.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable

class FragmentFactory {
    fun newFragment(account: ConfirmScreenData): ProfileDialogFragment {
        // Decodes the argument key code point by code point with the key table.
        val maskKey = MaskSeed.value()
        val offsetKey = OffsetSeed.value()
        val baseKey = (ShiftSeed.value() xor (maskKey xor (0x4a177ef xor 0xba48edbb.toInt()))).toShort()
        val stepKey = (ShiftSeed.value() xor (offsetKey xor 0x50842ae)).toShort()
        // The array is sized in UTF-16 units, which is never fewer than the code point count, so
        // index never overruns it; only the first index entries form the string.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val decoded = codec.toValue(codePoint)
            val tableKey = KeyTable.values[index % KeyTable.values.size]
            // The key for each position is twice baseKey plus index times stepKey, xored with the
            // table entry. For example, baseKey 5, stepKey 2 and index 3 give 16 before the xor.
            // The modulo makes the table repeat for long input.
            val key = (baseKey + baseKey + index * stepKey) xor tableKey.toInt()
            codes[index] = codec.fromValue(key + decoded)
            index++
        }
        val argumentKey = String(codes, 0, index)

        val dialog = ProfileDialogFragment()
        val data = Bundle()
        // The cast requires ConfirmScreenData to be Parcelable at run time; otherwise it throws
        // ClassCastException.
        data.putParcelable(argumentKey, account as Parcelable)
        dialog.arguments = data

        return dialog
    }

    companion object {
        @JvmStatic fun decodeText(vararg args: Any?): String = ""
        // Decodes text by shifting each code point by its position and the two keys.
        @JvmStatic
        fun decode(text: String, shift: Short, offset: Short): String {
            val codes = IntArray(text.length)
            val reader = CodePointReader(text)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                val decoded = codec.toValue(codePoint)
                // For example, shift 3, offset 2 and a decoded value of 10 at index 1 yield 16,
                // and each later position adds one more.
                codes[index] = codec.fromValue(shift + index + decoded + offset)
                index++
            }
            return String(codes, 0, index)
        }
    }
}
