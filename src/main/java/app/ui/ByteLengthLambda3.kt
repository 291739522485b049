/*
 * Returns the wrapped byte array's size, widened to Long, when invoked.
 */
package app.ui

class ByteLengthLambda3(private val bytes: ByteArray) : Function0<Long> {
    override fun invoke() = bytes.size.toLong()
}
