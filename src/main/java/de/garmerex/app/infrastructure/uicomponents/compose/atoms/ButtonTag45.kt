/*
 * ButtonTag45() creates new PaddingValues each call, using AppTheme.sizes.outerSpacingS equally
 * for start, top, end and bottom.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ButtonTag45 {

    @Composable
    operator fun invoke(): PaddingValues {
        return PaddingValues(AppTheme.sizes.outerSpacingS)
    }
}
