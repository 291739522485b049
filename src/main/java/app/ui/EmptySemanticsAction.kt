/*
 * Semantics block that sets no properties on the receiver.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsAction : (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(p1: SemanticsPropertyReceiver) {}
}
