/*
 * Adds click handling with an optional bounded ripple to a modifier. The settings are fixed in the
 * constructor, and the instance is then called like a function from composable code.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ClickableRippleLambda(
    val useRipple: Boolean,
    val interactionSource: MutableInteractionSource,
    val enabled: Boolean,
    val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // With a null indication, clicks still work but show no visual press feedback.
        val indication = if (useRipple) ripple(bounded = true) else null
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClick = onClick,
            role = Role.Button
        )
    }
}
