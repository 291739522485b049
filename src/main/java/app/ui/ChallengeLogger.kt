/*
 * Logs a debug message whenever it receives a PushTanChallenge. It is a singleton one-argument
 * function whose invoke forwards to dispatch with a fixed opcode.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import timber.log.Timber

object ChallengeLogger : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = dispatch(37225, p1)

    fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
        return when (_opcode % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4017 -> {
                // The challenge is only cast, and a different type throws here; none of its
                // contents reach the log.
                val it = _args[0] as PushTanChallenge
                // Decode the log message
                val shift = ((SecureRandomSource.getSeedInt() xor 0xda6994eb.toInt()) xor ShiftSource.getShift()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    // Each code point is raised by three times the shift plus its index, so the
                    // decoded text depends on runtime shift values.
                    codePoints[length] = codec.encode(shift + shift + shift + length + codec.decode(c))
                    length++
                }
                Timber.d(String(codePoints, 0, length))
                // The matched branch returns Unit, while an unmatched remainder returns null.
                Unit
            }
            else -> null
        }
    }
}
