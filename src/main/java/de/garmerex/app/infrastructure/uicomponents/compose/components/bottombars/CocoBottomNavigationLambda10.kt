/*
 * Holds a composable that renders CocoBottomNavigation with three checkmark icons as secondary
 * actions and a more button in its trailing content block. All click handlers are empty.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.R

internal val CocoBottomNavigationLambda10: @Composable () -> Unit = {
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
        // The more button's empty handler means tapping it does nothing.
        moreButton {
        }
    }
}
