/*
 * Composable callable that holds a modifier, enabled flag and content slot and passes all three to
 * FramedContent.drawFramedContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedContentLambda4(
    val modifier: Modifier,
    val enabled: Boolean,
    val content: @Composable (Modifier) -> Unit,
    val `$$changed`: Int,
) {
    @Composable
    operator fun invoke() {
        FramedContent.drawFramedContent(this.modifier, this.enabled, this.content)
    }
}
