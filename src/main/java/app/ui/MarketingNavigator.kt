/*
 * Wraps a bound function reference to MarketingScreensFragment as a one-argument function. The
 * constructor passes the fragment as receiver, together with a name and signature decoded by the
 * companion. invoke routes its argument through a keyed dispatch whose matching branch casts it to
 * NavDirections and calls navigateTo on the receiver; other remainders return null.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.marketing.ui.MarketingScreensFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class MarketingNavigator(
    fragment: Any?,
) : FunctionReferenceImpl(
    1,
    fragment,
    MarketingScreensFragment::class.java,
    decodeName(),
    decodeSignature(),
    0,
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = dispatch(726291, p1)

    /**
     * The key is reduced modulo a constant XOR SecureRandomSource.getSeedInt(), so the branch
     * taken depends on that seed; a wrong argument or receiver type throws ClassCastException.
     */
    fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4017 -> {
            val direction = args[0] as NavDirections
            (receiver as MarketingScreensFragment).navigateTo(direction)
            Unit
        }

        else -> null
    }

    private companion object {
        fun decodeName(): String {
            val nameMask = (1217696243.inv() and 0x6f4c6f8) or (116705016.inv() and 0x489491f3)
            return SymbolDecoder.decode(
                "",
                (SeedGenerator.getSeedInt() xor ((nameMask or 0xb19fbe78.toInt()) and (nameMask.inv() or (-1314931080).inv()))).toShort(),
            )
        }

        // Decodes the referenced function's signature code point by code point.
        fun decodeSignature(): String {
            val keyPart = (398892371.inv() and 0x1fbddabb) or (532535995.inv() and 0x17c69d53)
            val keyMask = (142291784.inv() and keyPart) or (keyPart.inv() and 0x87b3348)
            val seed = SeedGenerator2.getIntSeed()
            // (seed or keyMask) and (seed.inv() or keyMask.inv()) equals seed xor keyMask,
            // truncated to 16 bits.
            val key = ((seed or keyMask) and (seed.inv() or keyMask.inv())).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                val tableKey = KeyTable.values[length % KeyTable.values.size].toInt()
                // (k and k) + (k or k) is 2k, and the carry loop adds length to it, e.g. k = 3,
                // length = 2: 6 + 2 gives 8.
                var sum = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
                var carry = length
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes[length] = codec.encode((tableKey xor sum) + decoded)
                // (n and 1) + (n or 1) equals n + 1, so each code point fills the next slot.
                length = (length and 1) + (length or 1)
            }
            return String(codes, 0, length)
        }
    }
}
