/*
 * Sets traversal index 0.1, so accessibility visits siblings at the default 0 before this node.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

object TraversalIndexSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.traversalIndex = 0.1f
    }
}
