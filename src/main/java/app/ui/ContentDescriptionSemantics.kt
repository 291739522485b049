/*
 * Acts as a Compose semantics block that sets the node's accessibility content description to the
 * wrapped MenuItem4's text, read at each invocation.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ContentDescriptionSemantics(
    private val source: MenuItem4
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = source.text
    }
}
