package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/** Factory for a composed modifier that makes the element clickable, with a bounded ripple when [showRipple] is set. */
internal fun ClickableSemanticsModifier(
    showRipple: Boolean,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    onClick: () -> Unit,
): @Composable Modifier.() -> Modifier = {
    clickable(
        interactionSource = interactionSource,
        indication = if (showRipple) {
            ripple(bounded = true)
        } else {
            null
        },
        enabled = enabled,
        onClick = onClick,
    )
        .semantics(mergeDescendants = false) {
        }
}
