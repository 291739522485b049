/*
 * Sends a Throwable to Timber.e: invoke passes it as the first vararg to logError, whose single
 * case casts args[0] back to Throwable, while other reduced selectors return null.
 */
package app.ui

import timber.log.Timber

object ErrorLogAction6 : ((Throwable) -> Unit) {
    override fun invoke(p1: Throwable) {
        logError(111943, p1)
    }

    fun dispatch(
        selector: Int,
        vararg args: Any?
    ): Any? {
        return logError(selector, *args)
    }

    // The selector is reduced modulo a key supplied at runtime.
    private fun logError(
        selector: Int,
        vararg args: Any?
    ): Any? =
        when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val error = args[0] as Throwable
                Timber.e(error)
            }
            else -> null
        }
}
