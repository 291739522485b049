/*
 * Supplies the checkmark icon that ComposableSingletonsCocoChipKt wraps, drawn at the theme's
 * innerSpacingS size in the active control icon color.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ComposableSingletonsCocoChipKt1 {
    /**
     * contentDescription is null, so accessibility services get no label for the icon, which is
     * treated as decorative.
     */
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_checkmark_24_outline),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.sizes.innerSpacingS),
            tint = AppTheme.color.iconControlActive,
        )
    }
}
