/*
 * Lays out CocoStandardButtons in three configurations inside a Column, each preceded by a
 * CocoCopyTextCaption label: primary only, primary plus secondary, and all three buttons. The one-
 * and two-button calls leave out the secondary and tertiary arguments and rely on those
 * parameters' defaults. Every click handler is an empty lambda.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import de.garmerex.app.infrastructure.uicomponents.compose.components.contenttext.CocoCopyTextCaption

@Composable
private fun CocoStandardButtonsPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CocoCopyTextCaption(text = "One-button")
        CocoStandardButtons(
            primaryButtonText = "Primary Button",
            onPrimaryButtonClick = { }
        )
        CocoCopyTextCaption(text = "Two-button")
        CocoStandardButtons(
            primaryButtonText = "Primary Button",
            onPrimaryButtonClick = { },
            secondaryButtonText = "Secondary Button",
            onSecondaryButtonClick = { }
        )
        CocoCopyTextCaption(text = "Three-button")
        // This is the only call here that passes tertiary text and a tertiary handler.
        CocoStandardButtons(
            primaryButtonText = "Primary Button",
            onPrimaryButtonClick = { },
            secondaryButtonText = "Secondary Button",
            onSecondaryButtonClick = { },
            tertiaryButtonText = "Secondary Button",
            onTertiaryButtonClick = { }
        )
    }
}
