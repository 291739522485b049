package app.ui

import de.garmerex.phototan.infrastructure.service.MessagingService

/** Stops the service from showing notifications. */
class MessagingStopLambda(
    private val holder: MessagingService
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        holder.canShowNotification = false
    }
}
