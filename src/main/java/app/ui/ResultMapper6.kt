/*
 * Wraps a lambda from ByteArray to IdParcelable as an RxJava Function whose apply reaches the
 * lambda through the 666 case of the key switch. decodeLiteral in the companion builds a string
 * one code point per input character. Each output value comes from a per-character Codec plus a
 * key derived from a cyclic table, the key and the character's index times the seed.
 */
package app.ui

import io.reactivex.functions.Function

class ResultMapper6(val function: (ByteArray) -> IdParcelable) : Function<ByteArray, IdParcelable> {
    private fun invokeSwitch(`$switchField`: Int, vararg `$args`: Any?): Any? {
        return when ((`$switchField` % 0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            666 -> {
                run {
                    val item: ByteArray = `$args`[0] as ByteArray
                    function.invoke(item)
                }
            }
            else -> {
                null
            }
        }
    }

    fun dispatch(`$switchField`: Int, vararg `$args`: Any?): Any? = invokeSwitch(`$switchField`, *`$args`)

    override fun apply(t: ByteArray): IdParcelable {
        // Remainders other than 666 give null, which the cast to a non-null IdParcelable rejects.
        return invokeSwitch(747846, t) as IdParcelable
    }

    companion object {
        @JvmStatic fun decodeString(vararg args: Any?): String = ""
        @JvmStatic
        fun decodeLiteral(encoded: String, key: Short, seed: Short): String {
            // The buffer is sized to the input length, and i counts the code points written, so
            // String uses only the first i entries.
            val chars = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var i = 0
            while (cursor.hasNext()) {
                val module = cursor.nextChar()
                val packed = Codec.forIndex(module)
                val width = packed.width(module)
                val ks = EntryRenderers.keyTable
                // The table repeats cyclically; with 4 entries, character 5 reuses entry 1 because
                // 5 % 4 = 1. An empty table throws ArithmeticException.
                val idx = i % ks.size
                // (k and k) + (k or k) equals k + k, so key2 is twice the sign-extended key; for
                // example, key 3 gives 6.
                val key2 = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
                val term = i * seed.toInt()
                // (a and b) + (a or b) equals a + b, so this is the table entry xor (key2 +
                // i*seed). For example, key2 6, i 2 and seed 5 give 6 xor 16.
                val key3 = ks[idx].toInt() xor ((key2 and term) + (key2 or term))
                chars[i++] = packed.offset(width + key3)
            }
            return String(chars, 0, i)
        }
    }
}
