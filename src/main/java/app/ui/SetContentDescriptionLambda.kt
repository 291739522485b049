/*
 * Compose semantics block that sets a fixed content description, given at construction, on the
 * receiving node so accessibility services can announce it.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.Unit

class SetContentDescriptionLambda(
    private val description: String,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
