/*
 * A bound, one-argument function reference that forwards a String to setInputValue on the
 * LoginViewModel11 object held as its receiver. The superclass constructor takes its name and
 * signature from two companion decoders, which rebuild text from seed-derived keys, so both
 * decoders run on every construction. invoke and the public dispatch reach dispatchImpl, which
 * selects a branch by the id's remainder against a divisor mixed from a constant and
 * SecureRandomSource.getSeedInt().
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 with obj as the bound receiver. decodeName and decodeSignature are evaluated before the
 * superclass constructor runs.
 */
class LoginFunctionRef(obj: Any?) : FunctionReferenceImpl(1, obj, LoginViewModel11::class.java, decodeName(), decodeSignature(), 0), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return dispatchImpl(551949, arg)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    // Routes a call id to its handler; unknown ids yield null.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val value = args[0] as String
                (receiver as LoginViewModel11).setInputValue(value)
                return Unit
            }
            else -> return null
        }
    }

    companion object {
        // Decodes an obfuscated string code point by code point.
        private fun decodeSignature(): String {
            val seed = MaskSeedSource.seed()
            val mask = 0x23493131 xor 0xfff8d05a.toInt()
            // The key is a ShiftSeedSource seed XORed with (MaskSeedSource seed xor mask),
            // truncated to 16 bits.
            val key = (ShiftSeedSource.seed() xor ((mask.inv() and seed) or (seed.inv() and mask))).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val index = mapper.toIndex(codePoint)
                // (k and k) + (k or k) equals 2k, and the loop adds k again, so sum becomes 3k.
                // For key 2 that is 6, so offset at position 1 is 7.
                var sum = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
                var carry = key.toInt()
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                val offset = sum + count
                // (a and b) + (a or b) equals a + b, so the new index is offset plus the source
                // index.
                codePoints[count] = mapper.fromIndex((offset and index) + (offset or index))
                // By the same identity this is count + 1.
                count = (count and 1) + (count or 1)
            }
            return String(codePoints, 0, count)
        }

        // Decodes an obfuscated string code point by code point.
        private fun decodeName(): String {
            val baseKey = (0xdd41485 or 0x2e986a23) and (232002693.inv() or 781740579.inv())
            val keyMask = (baseKey or 0xdcb3e3da.toInt()) and (baseKey.inv() or (-592190502).inv())
            val seed = KeySeedSource.seed()
            val baseStep = (0x231cc7a or 0xbcd82fa1.toInt()) and (36818042.inv() or (-1126682719).inv())
            // stepMask is the seed xor baseStep. key and step then XOR separate XorSeedSource
            // seeds with keyMask and stepMask.
            val stepMask = (seed or baseStep) and (seed.inv() or baseStep.inv())
            val keySeed = XorSeedSource.seed()
            val key = ((keyMask.inv() and keySeed) or (keySeed.inv() and keyMask)).toShort()
            val stepSeed = XorSeedSource.seed()
            val step = ((stepMask.inv() and stepSeed) or (stepSeed.inv() and stepMask)).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val index = mapper.toIndex(codePoint)
                // Table entries repeat by position. An empty table would make this modulo throw.
                val tableKey = KeyTable.VALUES[count % KeyTable.VALUES.size]
                val doubled = key + key
                val scaled = count * step
                // shift is 2·key plus position·step. With key 3 and step 2 at position 4 that
                // gives 6 + 8 = 14, which is then XORed with the table entry.
                val shift = (doubled and scaled) + (doubled or scaled)
                val mixed = (tableKey.toInt() or shift) and (tableKey.toInt().inv() or shift.inv())
                codePoints[count] = mapper.fromIndex((mixed and index) + (mixed or index))
                count = (count and 1) + (count or 1)
            }
            return String(codePoints, 0, count)
        }
    }
}
