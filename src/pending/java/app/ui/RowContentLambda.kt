package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

fun rowContentLambda(
    image: ImageResource,
    onAction: (RowAction) -> Unit
): @Composable RowScope.() -> Unit = {
    RowContent(image, onAction)
}
