/*
 * Semantics lambda that adds no properties to the receiver it is given.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsConfigurer : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(
        p1: SemanticsPropertyReceiver,
    ) {
        // No-op
    }
}
