/*
 * Semantics block that sets the receiver node's focused property to false, usable wherever a
 * semantics lambda is expected.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused

internal object ClearFocusAction : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.focused = false
    }
}
