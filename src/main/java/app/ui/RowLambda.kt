/*
 * Stores a row's modifier, alignment, horizontal arrangement and content, so that invoking the
 * object later draws them through ArrangedRow.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The lambda arity is derived at runtime from a key source.
class RowLambda(
    @JvmField val modifier: Modifier,
    @JvmField val alignment: Int,
    @JvmField val horizontalArrangement: Arrangement.Horizontal,
    @JvmField val content: (ComposableRegistry) -> Unit,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) {
    /**
     * Because invoke is composable, calling the object is allowed only from within another
     * composable function.
     */
    @Composable
    operator fun invoke() {
        ArrangedRow(modifier, alignment, horizontalArrangement, content)
    }
}
