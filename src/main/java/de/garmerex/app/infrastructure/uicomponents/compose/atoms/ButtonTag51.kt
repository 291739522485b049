/*
 * Invoking ButtonTag51() returns AppTheme.sizes.sizingL as a Dp, unmodified, the same as
 * ButtonTag44 and ButtonTag46.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ButtonTag51 {

    @Composable
    operator fun invoke(): Dp {
        return AppTheme.sizes.sizingL
    }
}
