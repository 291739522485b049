/*
 * Supplies a fragment's argument Bundle on demand as a function object. When the fragment has no
 * arguments, it builds an error message and throws IllegalStateException. The message is a decoded
 * prefix, the fragment's own string form, and a suffix decoded from code points.
 */
package app.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider2(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // A non-null arguments Bundle is returned as is, and none of the decoding below runs.
        return fragment.arguments ?: run {
            val prefixMask = MaskSource.getSeedInt() xor 0xFAF7F03D.toInt()
            val prefix = DecoderA.decodeString(
                "",
                (SecureRandomSource.nextInt() xor 0x3CB7).toShort(),
                (prefixMask xor SecureRandomSource.nextInt()).toShort()
            )

            // Obfuscated text, decoded one code point at a time
            val saltMask = SaltSource.getSeedInt() xor 0x42FBFD5D
            val offsetMask = MaskSource.getSeedInt() xor 0xFAF7DBAE.toInt()
            val key1 = (EntropySource.getSeedInt() xor saltMask).toShort()
            val key2 = (EntropySource.getSeedInt() xor offsetMask).toShort()
            // The array is sized by the input's char count. Each code point takes one or two
            // chars, so the array can never hold too few slots.
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val c = iterator.next()
                val mapper = CharMapper.forChar(c)
                // The shift depends on position: key1 plus the index is subtracted, then key2 is
                // added. At index 2 the net shift is key2 minus key1 minus 2.
                codes[count] = mapper.fromCode(mapper.toCode(c) - (key1 + count) + key2)
                count++
            }
            // Only the first count entries are filled. Surrogate pairs leave unused slots at the
            // end.
            val suffix = String(codes, 0, count)

            throw IllegalStateException(prefix + fragment + suffix)
        }
    }
}
