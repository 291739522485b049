/*
 * Captures composable column and row content plus two modifiers. When invoked during composition,
 * it passes them to adaptiveLayout, which presumably picks between the column and row arrangement.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentLayoutLambda(
    val columnContent: @Composable ColumnScope.() -> Unit,
    val rowContent: @Composable RowScope.() -> Unit,
    val modifier: Modifier,
    val outerModifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        adaptiveLayout(columnContent, rowContent, modifier, outerModifier)
    }
}
