/*
 * Holds a composable that renders CocoBottomNavigation with no secondary actions, only a trailing
 * content block.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

internal val CocoBottomNavigationLambda3: @Composable () -> Unit = {
    CocoBottomNavigation {
        // The single text button is labelled "Button" and has an empty click handler.
        textButton(UiText.DynamicString("Button")) {
        }
    }
}
