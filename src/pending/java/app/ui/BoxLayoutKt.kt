package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun Box(
    modifier: Modifier = Modifier,
    columns: Int = 2,
    content: @Composable () -> Unit,
) {
    // The measure policy is recreated only when the column count changes
    val measurePolicy = remember(columns) { GridMeasurePolicy(columns) }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
