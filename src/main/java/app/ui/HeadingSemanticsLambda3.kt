/*
 * Stateless singleton semantics block that marks the receiving Compose node as a heading.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

object HeadingSemanticsLambda3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(event: SemanticsPropertyReceiver) {
        event.heading()
    }
}
