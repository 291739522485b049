/*
 * Sets a Compose semantics traversal index so accessibility services visit the element in a chosen
 * order.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

object SemanticsTraversalLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // 136849 modulo 8302 is 4017, which reaches the traversalIndex assignment.
        dispatch(136849, p1)
    }

    // Selects the operation by key modulo 8302.
    private fun dispatch(key: Int, vararg args: Any?): Any? = when (key % 8302) {
        4017 -> {
            val receiver = args[0] as SemanticsPropertyReceiver
            // Compose visits lower traversal indexes first and defaults to 0f, so 0.1f moves this
            // element after siblings left at the default.
            receiver.traversalIndex = 0.1f
        }
        else -> null
    }
}
