/*
 * Returns the fragment's arguments bundle, or else throws IllegalStateException with the
 * fragment's string form between a decoded prefix and suffix. Each affix is rebuilt one code point
 * at a time. CharMapper picks a mapper for the code point, and its numeric value is shifted by
 * key-derived amounts plus the position. The mapper then turns the sum back into a code point.
 */
package app.ui

import androidx.fragment.app.Fragment

class RequireArgumentsLambda(val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        // Decode the message text placed before the fragment
        val t1 = (0x16dca99e or 0x459c5014) and (383560094.inv() or 1167872020.inv())
        val t2 = (t1 or 0xacbf3652L.toInt()) and (t1.inv() or (-1396754862).inv())
        val t3 = PrimaryKey.value()
        val t4 = (0xc0fc795 or 0x2999b9c9) and (202360725.inv() or 697940425.inv())
        val t5 = (t4.inv() and t3) or (t3.inv() and t4)
        val t6 = ShiftKey.value()
        // The form (a.inv() and b) or (b.inv() and a) is exclusive-or, so this is the ShiftKey
        // value xor t2, cut to 16 bits by toShort.
        val prefixShift = ((t2.inv() and t6) or (t6.inv() and t2)).toShort()
        val t7 = ShiftKey.value()
        val prefixOffset = ((t5.inv() and t7) or (t7.inv() and t5)).toShort()
        // One slot per UTF-16 unit is enough, as a string has no more code points than units, and
        // only the first prefixLength slots are read.
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            prefixCodes[prefixLength] =
                mapper.fromValue(prefixShift + prefixLength + mapper.toValue(codePoint) + prefixOffset)
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)
        val builder = StringBuilder(prefix).append(fragment)

        // Decode the message text placed after the fragment
        val t8 = (0x6d4ab916 or 0xcd5f03c) and (1833613590.inv() or 215347260.inv())
        val t9 = (1637840549.inv() and t8) or (t8.inv() and 0x619f76a5)
        val t10 = OffsetKey.value()
        val suffixShift = ((t10 or t9) and (t10.inv() or t9.inv())).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            suffixCodes[suffixLength] =
                mapper.fromValue(suffixShift + suffixShift + suffixLength + mapper.toValue(codePoint))
            suffixLength++
        }
        throw IllegalStateException(builder.append(String(suffixCodes, 0, suffixLength)).toString())
    }
}
