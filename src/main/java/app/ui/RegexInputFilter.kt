/*
 * Filters text typed into an Android field so that only characters matched one at a time by
 * allowedCharsRegex remain. It also tells the Toggleable whether the input came through unchanged.
 * filter hands its arguments to dispatch, which reaches filterChars only when the code's remainder
 * against a mask from SecureRandomSource is 1617. The companion builds its regex and text fields
 * once at class load, shifting each code point of a literal by keys derived from mask values.
 */
package app.ui

import android.text.InputFilter
import android.text.Spanned
import kotlin.text.Regex

class RegexInputFilter(val resultListener: Toggleable) : InputFilter {

    fun dispatch(i: Int, vararg p: Any?): Any? {
        try {
            // Any remainder other than 1617 returns null, and filter passes that null on as its
            // own result.
            return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
                1617 -> {
                    filterChars(p)
                }
                else -> null
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    private fun filterChars(p: Array<out Any?>): Any? {
        // The arguments come in InputFilter.filter order, so p[0] is the source and the other
        // arguments are not read.
        val filtered = p[0] as CharSequence
        val totalChars = p[0].toString().length
        val otherCharsList: MutableList<String> = mutableListOf()
        for (i in 0 until totalChars) {
            val currentChar = filtered[i].toString()
            // Each character is matched alone, so the pattern is applied to single characters; if
            // only digits matched, "a1b2" would keep "12".
            if (allowedCharsRegex.matches(currentChar)) otherCharsList.add(currentChar)
        }
        val otherChars: String = otherCharsList.fold("") { accum, el -> accum + el }
        // This is true only when nothing was dropped: "a1b2" gives false, "12" gives true, and an
        // empty source gives true.
        val isValid = otherChars.contentEquals(filtered)
        resultListener.setChecked(isValid)
        // The kept characters become the replacement for the source range in the edit.
        return otherChars
    }

    companion object {
        // Pattern text is decoded at class load
        @JvmField
        val allowedCharsRegex: Regex = Regex(run {
            val key = (InnerMask.value() xor 0xFFFF95A1.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is shifted back by twice the key plus its position, so the same
                // character decodes differently at different positions.
                codes[index] = codec.encode(codec.decode(codePoint) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        })

        @JvmStatic
        fun getAllowedCharsRegex(): Regex {
            try {
                // This returns the regex only if code 8305 leaves remainder 3 in staticDispatch.
                return staticDispatch(8305) as Regex
            } catch (t: Throwable) {
                throw t
            }
        }

        @JvmStatic
        fun staticDispatch(i: Int, vararg p: Any?): Any? {
            try {
                return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
                    3 -> allowedCharsRegex
                    else -> null
                }
            } catch (e: Throwable) {
                throw e
            }
        }

        @JvmField
        val decodedText: String = ShortKeyDecoder.decode(
            "",
            (BaseMask.value() xor 0x0F2D16E6 xor OuterMask.value()).toShort()
        )

        // Text is decoded with the shared key table
        @JvmField
        val blankText: String = run {
            val inner = InnerMask.value() xor 0x7085796A
            val offset = (OffsetMask.value() xor inner).toShort()
            val step = (OffsetMask.value() xor 0xFFFFDE33.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.decode(codePoint)
                // The keys cycle through KeyTable by position, modulo its size.
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                // The subtracted amount mixes the table key with a term that grows by step at each
                // position, starting from offset.
                codes[index] = codec.encode(value - (tableKey.toInt() xor (index * step + offset)))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val fallbackText: String = DualKeyDecoder.decode(
            "",
            (SaltMask.value() xor 0xBEE9CDF0.toInt() xor InnerMask.value()).toShort(),
            (InnerMask.value() xor 0xFFFFBA6C.toInt()).toShort()
        )
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            return dispatch(200865, source, start, end, dest, dstart, dend) as CharSequence?
        } catch (t: Throwable) {
            throw t
        }
    }
}
