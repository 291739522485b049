/*
 * Holds a column scope, an account item and an event callback, and when invoked as a composable it
 * renders the column content for that item inside the scope.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class ColumnContentLambda3(
    private val scope: ColumnScope,
    private val holder: AccountItem2,
    private val onEvent: Function1<BaseConfig, Unit>,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        scope.renderColumnContent(holder, onEvent)
    }
}
