/*
 * Captures a row scope, row state and action callback so that calling it during composition
 * renders RowContent inside that row scope.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class RowContentLambda3(private val rowScope:RowScope,private val rowState:ImageResource,private val onAction:(BaseConfig)->Unit,private val changedFlags:Int) {
    @Composable
    operator fun invoke() {
        rowScope.RowContent(rowState, onAction)
    }
}
