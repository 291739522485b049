/*
 * Maps a list that holds exactly one account to a copy of that account whose activation ID alias
 * is set to the held name. invoke passes its argument to dispatch under a fixed code. The branch
 * for remainder 4017 null-checks the list with a decoded message and throws AccountCountException
 * carrying errorMessage when the size is not one. Otherwise it returns the renamed copy.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class RenameAccount(@JvmField val name: String, @JvmField val errorMessage: String) :
    Lambda<OneSpanAccount>(1), Function1<Any?, OneSpanAccount> {
    override fun invoke(p1: Any?): OneSpanAccount = dispatch(809311, p1) as OneSpanAccount

    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SeedProvider.getSeedInt())) {
            4017 -> {
                val list = args[0] as List<*>?
                val cipherSeed = CipherSeed.getSeedInt()
                val mask = (0x3740ef20 or 0x4ff79981) and (927002400.inv() or 1341626753.inv())
                val key = (mask.inv() and cipherSeed) or (cipherSeed.inv() and mask)
                val keySeed = CipherSeed.getSeedInt()
                // Equals key xor keySeed, narrowed to a short.
                val shift = ((key.inv() and keySeed) or (keySeed.inv() and key)).toShort()
                // Decodes the message for the null check
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // Adds the shift a third time by carry propagation
                    var sum = shift + shift
                    var carry = shift.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // Subtracts sum + length, because (a and b) + (a or b) is a + b. With shift 2
                    // the loop yields sum 6, and at length 1 the term is 0 + 7 = 7.
                    codePoints[length] = codec.encode(decoded - ((sum and length) + (sum or length)))
                    length++
                }
                Intrinsics.checkNotNullParameter(list, String(codePoints, 0, length))
                // An empty list and a list with several accounts both fail here, so only a lone
                // account is renamed.
                if (list!!.size != 1) {
                    throw AccountCountException(errorMessage)
                }
                return (list[0] as OneSpanAccount).copy(activationIdAlias = name)
            }
        }
        return null
    }
}
