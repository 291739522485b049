/*
 * Wraps a content item and its two callbacks in a composable invoker that renders them through
 * show.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeContentLambda24(
    val model: ContentItem,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        show(model, primaryAction, secondaryAction)
    }
}
