/*
 * Stacks two CocoTertiaryAction items in a Column aligned to the top and start, both using the
 * same arrow drawable and an empty click lambda. They differ only in their label and in the second
 * one passing enabled = false.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

@Composable
fun CocoTertiaryActionPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CocoTertiaryAction(
            text = "Text Link - Enabled",
            icon = painterResource(R.drawable.ic_arrow_right_20x16),
            onClick = { }
        )
        // Only this call sets enabled; the first call leaves it out and takes the parameter's
        // default.
        CocoTertiaryAction(
            text = "Text Link - Disabled",
            icon = painterResource(R.drawable.ic_arrow_right_20x16),
            onClick = { },
            enabled = false
        )
    }
}
