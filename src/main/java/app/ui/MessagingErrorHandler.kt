/*
 * Serves as a Throwable callback: through handleError, a selector remainder of 4017 shows the
 * service's notification and then logs the error as a Timber warning. Every other remainder
 * returns null.
 */
package app.ui

import de.garmerex.phototan.infrastructure.service.MessagingService
import timber.log.Timber

class MessagingErrorHandler(val service: MessagingService) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handleError(734593, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handleError(i, *os)

    private fun handleError(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val e = os[0] as Throwable
                val service = this.service
                service.showNotification()
                Timber.w(e)
                return Unit
            }
            else -> return null
        }
    }
}
