/*
 * Wraps the Material RadioButton with the app's theme colors and a prefixed test tag, and adds
 * previews of its unselected, selected and disabled looks, each wrapped in AppTheme so the theme
 * values it reads resolve.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * The button never changes selected itself: the caller must keep that state and flip it from
 * onClick. Passing null for onClick leaves the button without its own click handling, so a parent
 * such as a selectable row then has to take the taps.
 */
@Composable
public fun CocoRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    enabled: Boolean = true
) {
    // Selected, unselected and disabled states each get their own theme color; when enabled is
    // false the disabled color is used whether or not the button is selected.
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier.testTagWithPrefix(testTagPrefix, "RadioButton"),
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = AppTheme.color.backgroundControlsActive,
            unselectedColor = AppTheme.color.borderInactive,
            disabledColor = AppTheme.color.borderDisabled,
        )
    )
}

@Preview
@Composable
fun CocoRadioButtonPrev() {
    AppTheme {
        CocoRadioButton(
            selected = false,
            onClick = { }
        )
    }
}

@Preview
@Composable
fun CocoRadioButtonPrev1() {
    AppTheme {
        CocoRadioButton(
            selected = true,
            onClick = { }
        )
    }
}

@Preview
@Composable
fun CocoRadioButtonPrev2() {
    AppTheme {
        // Both disabled variants sit side by side in one centered row so their selected and
        // unselected looks can be compared directly.
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CocoRadioButton(
                selected = false,
                onClick = { },
                enabled = false
            )
            CocoRadioButton(
                selected = true,
                onClick = { },
                enabled = false
            )
        }
    }
}
