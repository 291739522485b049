/*
 * Lays out five ClickableCard rows in a vertical column on the theme's surface colour, spaced by a
 * dimension token and aligned to the start edge. Each card's toggle reads one of five independent
 * Boolean states held in Content, and its trailing lambda inverts that same state, which triggers
 * recomposition with the new value. The cards differ only in which optional arguments they pass.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

public object SettingsScreen2 {
    @Composable
    public fun Content() {
        // All five flags start false; remember keeps them across recompositions, so a card's value
        // persists until Content leaves composition.
        var firstChecked by remember { mutableStateOf(false) }
        var secondChecked by remember { mutableStateOf(false) }
        var thirdChecked by remember { mutableStateOf(false) }
        var fourthChecked by remember { mutableStateOf(false) }
        var fifthChecked by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.background(ThemeLocals.localColors.surface),
            verticalArrangement = Arrangement.spacedBy(DimenTokens.dimen08),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each card flips its own remembered switch state when clicked.
            ClickableCard(
                icon = ResourceIds.cardIcon,
                title = "",
                titles = "",
                toggle = firstChecked,
            ) { firstChecked = !firstChecked }
            // Only this card passes isTrailingIcon, set to false.
            ClickableCard(
                icon = ResourceIds.cardIcon,
                title = "",
                titles = "",
                isTrailingIcon = false,
                toggle = secondChecked,
            ) { secondChecked = !secondChecked }
            // No icon is passed, so ClickableCard's default applies.
            ClickableCard(
                title = "",
                titles = "",
                toggle = thirdChecked,
            ) { thirdChecked = !thirdChecked }
            // Omits titles, leaving that parameter at its default.
            ClickableCard(
                icon = ResourceIds.cardIcon,
                title = "",
                toggle = fourthChecked,
            ) { fourthChecked = !fourthChecked }
            // Passes neither icon nor titles, only title and toggle.
            ClickableCard(
                title = "",
                toggle = fifthChecked,
            ) { fifthChecked = !fifthChecked }
        }
    }
}
