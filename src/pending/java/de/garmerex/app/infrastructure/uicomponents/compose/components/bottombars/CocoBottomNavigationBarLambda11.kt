/*
 * Shows CocoBasicPopover with literal headline and message texts and a dismiss callback that does
 * nothing; CocoBottomNavigationBarLambda12 composes it as the innerContent of its first icon.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CocoBasicPopover

internal object CocoBottomNavigationBarLambda11 {
    @Composable
    operator fun invoke() {
        CocoBasicPopover(
            headline = "Hello world", message = "I am composed",
            onDismissRequest = {}
        )
    }
}
