/*
 * Both invoke and dispatch send a numeric code into logError. On the matching remainder it writes
 * a decoded debug message through Timber and returns Unit; any other remainder returns null.
 */
package app.ui

import timber.log.Timber

object ErrorLogger27 : (Throwable?) -> Unit? {
    override fun invoke(e: Throwable?) = logError(37225, e) as Unit?

    private fun logError(i: Int, vararg args: Any?): Any? {
        // The divisor mixes a constant with SecureRandomSource.getSeedInt().
        return when (i % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val seed = SecureRandomSource.getSeedInt() xor 0x25963587
                Timber.d(ConstantDecoder.decode("", (seed xor SecureRandomSource.getSeedInt()).toShort()))
                Unit
            }

            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = logError(i, *args)
}
