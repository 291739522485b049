/*
 * A reusable semantics block that hides a node from accessibility services such as screen readers.
 */
package app.ui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * Needed because invisibleToUser is an experimental API.
 */
@OptIn(ExperimentalComposeUiApi::class)
object InvisibleToUserSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }
}
