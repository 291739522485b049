/*
 * Invoking ButtonTag46() hands back the theme's sizingL Dp unchanged, identical to what
 * ButtonTag51 returns.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ButtonTag46 {

    @Composable
    operator fun invoke(): Dp {
        return AppTheme.sizes.sizingL
    }
}
