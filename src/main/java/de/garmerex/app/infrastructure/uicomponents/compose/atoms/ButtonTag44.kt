/*
 * Calling ButtonTag44() from a composable returns AppTheme.sizes.sizingL as a Dp, the same value
 * as ButtonTag46.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ButtonTag44 {

    @Composable
    operator fun invoke(): Dp {
        return AppTheme.sizes.sizingL
    }
}
