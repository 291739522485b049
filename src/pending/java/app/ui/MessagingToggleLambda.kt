/*
 * Boolean callback driving a MessagingService: true shows its notification view, and false passes
 * the service to the static refreshNotification.
 */
package app.ui

import de.garmerex.phototan.infrastructure.service.MessagingService

class MessagingToggleLambda(private val messagingService: MessagingService) :

    (Boolean) -> Unit {
    override fun invoke(newState: Boolean) {
        if (newState) {

            messagingService.showNotificationView()
        }
        else {
            MessagingService.refreshNotification(messagingService)
        }
    }
}
