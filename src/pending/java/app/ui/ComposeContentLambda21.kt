/*
 * Composable invoker that renders the stored item, modifier and content through renderBlock each
 * time it is called.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeContentLambda21(
    private val code: AccountItem2,
    private val modifier: Modifier,
    private val content: (BaseConfig) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) {
    @Composable
    operator fun invoke() {
        renderBlock(code, modifier, content)
    }
}
