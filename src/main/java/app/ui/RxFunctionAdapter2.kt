/*
 * Wraps a Kotlin String-to-SingleSource function as an RxJava Function, so it can be handed to
 * operators that take a Function, and offers a static checksum test on a decoded string.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class RxFunctionAdapter2(private val function: (String) -> SingleSource<*>) : Function<String, SingleSource<*>> {
    override fun apply(t: String): SingleSource<*> {
        return function(t)
    }
    companion object {
        // Valid when the decoded reference starts with the expected character and its characters XOR to zero.
        @JvmStatic
        fun isChecksumValid(input: String): Boolean {
            val keyPart = ChecksumKeySeed.value() xor 0xfaf7efe0.toInt()
            val decodedString = StringDecoder.decodeString("", (DecodeKeySeed.value() xor keyPart).toShort())
            // The first character's code is compared to a seed-derived value; indexing throws if
            // the decoded string is empty.
            if (decodedString[0].code != (ChecksumCharSeed.value() xor 0x78b715ab)) return false
            // For example, codes 5, 3 and 6 give 5 xor 3 = 6, then 6 xor 6 = 0, so the string
            // passes.
            var checksum = 0
            for (char in decodedString) {
                checksum = checksum xor char.code
            }
            return checksum == 0
        }
    }
}
