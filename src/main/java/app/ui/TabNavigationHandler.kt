/*
 * Handles key events by calling a navigation callback when Tab or Down arrow is pressed. It
 * reports whether the event was consumed.
 */
package app.ui

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TabNavigationHandler(
    private val onNavigate: () -> Unit,
) : Lambda<Boolean>(1), Function1<KeyEvent, Boolean> {
    override operator fun invoke(keyEvent: KeyEvent): Boolean {
        // Only key-down is matched, so one press fires onNavigate once rather than again on
        // key-up; for example, Tab down returns true and Tab up returns false, leaving the event
        // to other handlers.
        return if ((keyEvent.key == Key.Tab || keyEvent.key == Key.DirectionDown) &&
            keyEvent.type == KeyEventType.KeyDown
        ) {
            onNavigate()
            true
        } else {
            false
        }
    }
}
