package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Wraps RowContent, with the given image and action callback, in a composable lambda for a row
 * scope.
 */
fun rowContentLambda(
    image: ImageResource,
    onAction: (BaseConfig) -> Unit
): @Composable RowScope.() -> Unit = {
    RowContent(image, onAction)
}
