/*
 * Semantics block that hides a Compose node from accessibility services.
 */
package app.ui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

object MakeInvisibleToUserLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The opt-in is required because invisibleToUser is an experimental Compose UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p0: SemanticsPropertyReceiver) {
        p0.invisibleToUser()
    }
}
