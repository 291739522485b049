/*
 * Wraps a call to AccountImageContent in the given column scope, passing the stored state and
 * event callback.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class ColumnContentLambda4(
    val columnScope: ColumnScope,
    val state: ChallengeData,
    val onEvent: (ActionScope) -> Unit,
    val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        // The call runs as an extension on columnScope, so the content is laid out inside that
        // column.
        columnScope.AccountImageContent(state, onEvent)
    }
}
