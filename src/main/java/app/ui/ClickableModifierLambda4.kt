/*
 * Turns a modifier into a clickable one that, when enabled, calls onClick with a fixed index.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Makes a modifier clickable, reporting [index] to [onClick] when clicked.
 */
class ClickableModifierLambda4(
    private val enabled: Boolean,
    private val onClick: (Int) -> Unit,
    private val index: Int,
) {
    @Composable
    fun ClickableModifier(modifier: Modifier): Modifier {
        // Keyed on onClick and index, so the lambda is rebuilt only when either changes.
        val onIndexClick = remember(onClick, index) { { onClick(index) } }
        return modifier.clickable(
            enabled = enabled,
            onClick = onIndexClick,
        )
    }
}
