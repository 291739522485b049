/*
 * Composable wrapper that keeps a modifier and an entry and renders them through ItemCard when
 * invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifierWrapperLambda(
    @JvmField public val `modifier`: Modifier,
    @JvmField public val `item`: ContentEntry,
    @JvmField public val `changedFlags`: Int,
    @JvmField public val `flags`: Int
) {
    @Composable
    operator fun invoke() {
        ItemCard(modifier, item)
    }
}
