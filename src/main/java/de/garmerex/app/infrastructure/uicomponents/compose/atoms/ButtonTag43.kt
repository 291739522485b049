/*
 * Calling ButtonTag43() builds a fresh PaddingValues with AppTheme.sizes.outerSpacingS on all four
 * sides, matching ButtonTag45 and ButtonTag50.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ButtonTag43 {

    @Composable
    operator fun invoke(): PaddingValues {
        return PaddingValues(AppTheme.sizes.outerSpacingS)
    }
}
