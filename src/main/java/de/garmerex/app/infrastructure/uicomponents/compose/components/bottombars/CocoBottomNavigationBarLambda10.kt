/*
 * Emits nothing; it is used as a center slot to leave that slot empty.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable

internal object CocoBottomNavigationBarLambda10 {
    @Composable
    operator fun invoke() {
        /* no content */
    }
}
