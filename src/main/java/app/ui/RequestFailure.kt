/*
 * Builds a failure message: text decoded at call time, followed by the string form of the wrapped
 * Throwable.
 */
package app.ui

import com.github.kittinunf.fuel.core.requests.CancellableRequest

class RequestFailure(private val cause: Throwable, val request: CancellableRequest) :
    () -> String {

    override fun invoke(): String {
        // The key comes from PseudoRandom on each call, xored with a constant and cut down to 16
        // bits.
        val key = (PseudoRandom.nextInt() xor 0xffffc6fa.toInt()).toShort()
        return ("".let { encoded ->
            val chars = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val point = iterator.next()
                val m = Codec.forIndex(point)
                val cm = m.width(point)
                val mask = KeyTable.keyTable[index % KeyTable.keyTable.size]
                // Each code point gets its own Codec. The key-table entry cycles by index modulo
                // the table size and is xored with twice the key plus the index, then the point's
                // width is added.
                chars[index] = m.offset((mask.toInt() xor (key + key + index)) + cm)
                index++
            }
            String(chars, 0, index)
        }).plus(cause)

    }
}
