/*
 * Holds a composable that renders CocoBottomNavigation with three checkmark secondary actions and
 * one text button whose label is a long fixed string.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

internal val CocoBottomNavigationLambda11: @Composable () -> Unit = {
    CocoBottomNavigation(
        secondaryActions = {
            actionItem(icon = R.drawable.ic_checkmark_24_outline) {
            }
            actionItem(icon = R.drawable.ic_checkmark_24_outline) {
            }
            actionItem(icon = R.drawable.ic_checkmark_24_outline) {
            }
        }
    ) {
        // The label is a literal string wrapped in UiText.DynamicString, and the button's click
        // handler is empty.
        textButton(UiText.DynamicString("A long german word")) {
        }
    }
}
