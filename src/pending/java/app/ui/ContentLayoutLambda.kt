package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentLayoutLambda(
    val columnContent: Function3<ColumnScope, Composer, Int, Unit>,
    val rowContent: Function3<RowScope, Composer, Int, Unit>,
    val modifier: Modifier,
    val outerModifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        AdaptiveRowColumnLayout.adaptiveLayout(columnContent, rowContent, modifier, outerModifier)
    }
}
