/*
 * Wraps a messaging service as a no-argument function that cancels its notification when invoked.
 */
package app.ui

import de.garmerex.phototan.infrastructure.service.MessagingService

internal class MessagingServiceLambda(private val service: MessagingService) : Function0<Unit> {
    override fun invoke() {
        service.cancelNotification()
    }
}
