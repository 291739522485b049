/*
 * Declares a PhotoTanRouter subtype exposing observable styled tan text, a tag and reset.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface NotificationsActions : app.ui.PhotoTanRouter {
    val tanState: StateFlow<StyledText>
    val currentTag: String

    fun reset()
}
