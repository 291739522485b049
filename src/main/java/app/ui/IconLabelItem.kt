/*
 * Draws one menu entry as a square tinted icon followed by a text label. It compares the entry's
 * id with selectedKey and uses that result to pick both the icon resource and the shared color.
 * The caller's modifier applies only to the label. The icon has no content description and the
 * label's semantics are cleared, so neither element exposes text to accessibility services.
 */
package app.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.TextUnit

class IconLabelItem(
    private val selectedKey: String,
    private val item: MenuItem4,
    private val fontSize: TextUnit
) {

    @Composable
    fun renderIconLabel(modifier: Modifier) {
        // An exact string match decides selection, so only the item whose id equals selectedKey is
        // highlighted.
        val selected = selectedKey == item.id

        val iconRes = if (selected) item.selectedIcon else item.icon
        val icon = rememberVectorPainter(ImageVector.vectorResource(iconRes))

        val iconColor = if (selected) AppTheme.colors.selectedColor else AppTheme.colors.unselectedColor

        Icon(
            painter = icon,
            contentDescription = null,
            tint = iconColor,
            modifier = Modifier
                .width(Dimens.iconSize)
                .height(Dimens.iconSize)
        )

        // The label is hidden from accessibility services
        val labelModifier = modifier
            .clearAndSetSemantics { }

        // Copies the theme's text style and overrides only the font size given to the constructor.
        val labelStyle = AppTheme.typography.textStyle.copy(fontSize = fontSize)

        val labelColor = when {
            selected -> AppTheme.colors.selectedColor
            else -> AppTheme.colors.unselectedColor
        }

        Text(
            text = item.text,
            modifier = labelModifier,
            color = labelColor,
            style = labelStyle
        )
    }
}
