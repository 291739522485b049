/*
 * Logs one debug message through Timber, rebuilding its text at runtime. Both invoke and dispatch
 * pass a selector to logDebugMessage, which acts only when the reduced selector hits its one case
 * and otherwise returns null.
 */
package app.ui

import timber.log.Timber

object DebugLogAction3 : (() -> Unit) {
    override fun invoke() {
        logDebugMessage(419115)
    }

    fun dispatch(
        selector: Int,
        vararg args: Any?
    ): Any? {
        return logDebugMessage(selector, *args)
    }

    // The selector is reduced modulo a key supplied at runtime.
    private fun logDebugMessage(
        selector: Int,
        vararg args: Any?
    ): Any? =
        when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> {
                // toShort keeps the low 16 bits, so key lies in -32768..32767 before key + count
                // widens back to Int.
                val key = (SecureRandomSource.getSeedInt() xor
                    (MaskSource.getMask() xor (0x24418a68 xor 0x99459cc0.toInt()))).toShort()
                // Decodes the message code point by code point with the key table.
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    val tableKey = KeyTable.KEYS[count % KeyTable.KEYS.size]
                    codes[count] = codec.fromValue(value - (tableKey.toInt() xor (key + count)))
                    count++
                }
                Timber.d(String(codes, 0, count))
            }
            else -> null
        }
}
