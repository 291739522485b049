/*
 * Draws image content inside a Column scope as a composable callable, passing the stored image
 * resource and content lambda to drawImageContent.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class ComposeContentLambda5(val scope: ColumnScope, val state: ImageResource, val content: (BaseConfig) -> Unit, val flags: Int) {
    @Composable
    operator fun invoke() {
        scope.drawImageContent(state, content)
    }
}
