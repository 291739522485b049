package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * One-line card: icon and headline in a selectable card. The error frame wins over the selected frame; an unselected
 * card has the default frame. With no icon, allowSpaceForIcon keeps the icon's room so headlines stay aligned.
 */
@Composable
fun CocoCardOneLine(
    modifier: Modifier = Modifier,
    idPrefix: String? = null,
    @DrawableRes leadingIconRes: Int? = null,
    headline: String,
    allowSpaceForIcon: Boolean = false,
    isSelected: Boolean = false,
    showErrorFrame: Boolean = false,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    val borderColor = when {
        showErrorFrame -> AppTheme.color.borderNegative
        isSelected -> AppTheme.color.borderActive
        else -> AppTheme.color.borderDefault
    }
    Surface(
        modifier = modifier
            .testTagWithPrefix(idPrefix, "CardOneLine")
            .selectable(selected = isSelected, onClick = onClick),
        shape = RoundedCornerShape(AppTheme.sizes.innerSpacingS),
        color = AppTheme.color.backgroundSurfaces,
        border = BorderStroke(AppTheme.dimension.dimension00, borderColor),
    ) {
        Row(
            modifier = Modifier.padding(AppTheme.sizes.innerSpacingM),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (leadingIconRes != null) {
                CocoIcon(icon = painterResource(id = leadingIconRes), contentDescription = contentDescription)
            } else if (allowSpaceForIcon) {
                Spacer(Modifier.size(AppTheme.sizes.sizingS))
            }
            CocoText(text = headline, style = AppTheme.typography.body1Default)
        }
    }
}
