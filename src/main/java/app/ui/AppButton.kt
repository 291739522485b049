package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Button styles of [AppButton]. */
enum class ButtonVariant { Filled, Outlined }

/** A labelled material3 button in the given [variant]. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    variant: ButtonVariant,
    enabled: Boolean,
    text: String,
    colors: ButtonColors,
    border: BorderStroke?,
    onClick: () -> Unit,
) = when (variant) {
    ButtonVariant.Outlined -> OutlinedButton(onClick, modifier, enabled, colors = colors, border = border) { Text(text) }
    ButtonVariant.Filled -> Button(onClick, modifier, enabled, colors = colors, border = border) { Text(text) }
}
