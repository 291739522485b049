/*
 * ButtonTag50() wraps AppTheme.sizes.outerSpacingS into uniform PaddingValues, built anew at each
 * call, like ButtonTag43 and ButtonTag45.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ButtonTag50 {

    @Composable
    operator fun invoke(): PaddingValues {
        return PaddingValues(AppTheme.sizes.outerSpacingS)
    }
}
