/*
 * Binds a one-argument function reference to an AccountsViewModel receiver so that calling it
 * selects the given account. The constructor passes arity 1, the receiver, the owner class and a
 * member name and signature that are decoded at runtime to FunctionReferenceImpl. Both invoke and
 * dispatch lead to handle. It reduces the id by a seed-derived modulus and, on the matching case,
 * null-checks the argument, calls selectAccount and returns Unit; any other case returns null.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class AccountFunctionReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    AccountsViewModel::class.java,
    decodeName(),
    decodeSignature(),
    0,
), Function1<Any?, Any?> {
    /**
     * The id is fixed, but it reaches the account branch only if KeySeed.value() makes its
     * remainder equal 4017.
     */
    override fun invoke(p1: Any?): Any? = handle(37225, p1)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Operation ids are reduced by a runtime modulus; only the account call is handled here.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // A modulus that evaluates to zero makes % throw ArithmeticException.
        when (id % (0xda69ca01.toInt() xor KeySeed.value())) {
            4017 -> {
                val account = args[0] as OneSpanAccount?
                val firstMask = (0x6fd536dd or 0x6fd53bca) and (1876244189.inv() or 1876245450.inv())
                val secondMask = (1569158709.inv() and 0x5d87799c) or (1569159580.inv() and 0x5d877635)
                val firstSeed = GroupSeed.value()
                val secondSeed = GroupSeed.value()
                // This throws on a null account, so the later !! only ever sees a non-null value.
                Intrinsics.checkNotNullParameter(
                    account,
                    StringUnscrambler.unscramble(
                        "",
                        ((firstMask.inv() and firstSeed) or (firstSeed.inv() and firstMask)).toShort(),
                        ((secondSeed or secondMask) and (secondSeed.inv() or secondMask.inv())).toShort()
                    )
                )
                (this.receiver as AccountsViewModel).selectAccount(account!!)
                // Unit marks a handled call, which lets dispatch callers tell it apart from the
                // null returned for other ids.
                return Unit
            }
            else -> return null
        }
    }

    companion object {
        /** Decodes the JVM signature of the referenced member. */
        private fun decodeSignature(): String {
            val token = 0x59326F55 xor 0x5A0A7F08
            val key = (MaskSeed.value() xor (((-54021118).inv() and token) or (token.inv() and 0xFCC7B402.toInt()))).toShort()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = Codec.forIndex(ch)
                val width = codec.width(ch)
                // This carry loop adds carry into doubled bit by bit, so doubled ends as 2 * key:
                // for key 3 it goes (3,3) to (0,6) to (6,0), giving 6.
                var doubled = key.toInt()
                var carry = key.toInt()
                while (carry != 0) {
                    val sum = doubled xor carry
                    carry = (doubled and carry) shl 1
                    doubled = sum
                }
                // (a and b) + (a or b) equals a + b, so shift starts at 3 * key and the loop below
                // adds index; for key 3 and index 2 that is 9 + 2 = 11.
                var shift = (doubled and key.toInt()) + (doubled or key.toInt())
                var addend = index
                while (addend != 0) {
                    val sum = shift xor addend
                    addend = (shift and addend) shl 1
                    shift = sum
                }
                chars[index] = codec.offset(width - shift)
                // (i and 1) + (i or 1) equals i + 1, so this advances by one.
                index = (index and 1) + (index or 1)
            }
            // Only the first index entries are turned into the result.
            return String(chars, 0, index)
        }

        /** Decodes the name of the referenced member. */
        private fun decodeName(): String {
            val flagSeed = FlagSeed.value()
            val stepMask = OffsetSeed.value() xor (0x498f48d4 xor 0x4c872ad1)
            val base = (KeySeed.value() xor
                ((flagSeed or 0xbd0439b5.toInt()) and (flagSeed.inv() or (-1123796555).inv()))).toShort()
            val step = (KeySeed.value() xor stepMask).toShort()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = Codec.forIndex(ch)
                val width = codec.width(ch)
                // Table entries repeat by cycling with index modulo the table size.
                val tableKey = KeyTable.keyTable[index % KeyTable.keyTable.size].toInt()
                // The loop adds base, giving index * step + base; for step 5, base 2 and index 3
                // that is 17.
                var shift = index * step.toInt()
                var carry = base.toInt()
                while (carry != 0) {
                    val sum = shift xor carry
                    carry = (shift and carry) shl 1
                    shift = sum
                }
                // The table entry is xored into the shift before it is subtracted from the width.
                chars[index] = codec.offset(width - (tableKey xor shift))
                index = (index and 1) + (index or 1)
            }
            return String(chars, 0, index)
        }
    }
}
