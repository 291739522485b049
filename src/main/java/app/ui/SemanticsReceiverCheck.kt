/*
 * Supplies a stateless singleton semantics block; invoking it adds nothing to the receiver.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

    object SemanticsReceiverCheck : (SemanticsPropertyReceiver) -> Unit {
        // Sets no semantics properties.
        override fun invoke(receiver: SemanticsPropertyReceiver) {
        }
    }
