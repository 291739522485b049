/*
 * Semantics lambda that labels a node with the TAN code, using an empty string when the code is
 * null.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter4(private val state: TanDetails) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = state.code ?: ""
    }
}
