/*
 * Holds a card's settings and renders them through ClickableCard when the composable Content is
 * called, passing each value along unchanged, including a null count.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableBlockLambda(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val count: Int?,
    private val padding: PaddingValues,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    fun Content() {
        // Arguments are positional, so their order must match ClickableCard's parameter order;
        // swapping two values of the same type would still compile.
        ClickableCard(
            modifier,
            title,
            subtitle,
            count,
            padding,
            enabled,
            visible,
            onClick
        )
    }
}
