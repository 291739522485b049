/*
 * Composable callback that renders an item from its stored scope, modifier and content lambda.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScreenContentLambda14(
    @JvmField val scope: PaymentOrder2,
    @JvmField val modifier: Modifier,
    @JvmField val content: (BaseConfig) -> Unit,
    @JvmField val flags: Int,
    @JvmField val defaultFlags: Int,
) {
    @Composable
    operator fun invoke() {
        // Only scope, modifier and content are forwarded to renderItem.
        renderItem(scope, modifier, content)
    }
}
