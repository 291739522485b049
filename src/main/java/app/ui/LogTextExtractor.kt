/*
 * Maps a Log to its text so it can be used as a function value. invoke passes a fixed code and the
 * log into extract, which returns log.text on the matching remainder and null otherwise.
 */
package app.ui

import de.garmerex.phototan.infrastructure.util.logs.Log

object LogTextExtractor : Function1<Log, CharSequence?> {
    override fun invoke(log: Log) = extract(186661, log) as CharSequence?

    private fun extract(i: Int, vararg args: Any?): Any? {
        return when (i % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val log = args[0] as Log
                log.text
            }

            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = extract(i, *args)
}
