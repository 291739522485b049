/*
 * Draws a full-width rounded card whose fill, border, text and icon colors are picked from the
 * enabled and selected flags, and places a RadioOptionRow inside it. The Surface handles the click
 * and reports the selected state to accessibility. The row gets the same flags, click handler and
 * colors, so the card and row always reflect one state.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The same onClick is passed both to the Surface's clickable modifier and to RadioOptionRow, and
 * enabled gates the Surface click.
 */
@Composable
fun ClickableCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    @DrawableRes icon: Int? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = DimenTokens.cardHorizontalPadding, vertical = 0.dp),
    enabled: Boolean = true,
    selected: Boolean,
    onClick: () -> Unit
) {
    @Composable
    fun getContainerColor() = if (enabled) {
        AppTheme.localColors.activeContainer
    } else {
        AppTheme.localColors.inactiveContainer
    }

    @Composable
    fun getBorderColor() = when {
        enabled && !selected -> AppTheme.localColors.activeContainer
        enabled && selected -> AppTheme.localColors.selectedBorder
        else -> AppTheme.localColors.border
    }

    // Disabled text and icon tint both fall back to the border color.
    @Composable
    fun getTextColor() = if (enabled) AppTheme.localColors.activeContent else AppTheme.localColors.border

    @Composable
    fun getTextColorIcon() = if (enabled) AppTheme.localColors.activeContent else AppTheme.localColors.border

    Surface(
        // The caller's modifier is applied after the built-in click and semantics modifiers.
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = enabled,
                onClick = onClick
            )
            .semantics { this.selected = selected }
            .then(modifier),
        shape = RoundedCornerShape(DimenTokens.dimen06),
        color = getContainerColor(),
        border = BorderStroke(DimenTokens.dimen03, getBorderColor())
    ) {
        RadioOptionRow(
            contentPadding = contentPadding,
            enabled = enabled,
            selected = selected,
            onClick = onClick,
            iconResId = icon,
            iconTint = getTextColorIcon(),
            title = title,
            textColor = getTextColor(),
            subtitle = subtitle
        )()
    }
}

@Preview(showBackground = true, group = "NeoRadio")
@Composable
private fun Preview() {
    // With enabled left at its default and selected=false, this preview shows the border matching
    // the fill.
    PreviewHost.AppTheme {
        ClickableCard(
            title = "Title Title",
            subtitle = "Title Title Title",
            icon = R.drawable.ic_ic_pending_extra,
            selected = false,
            onClick = {}
        )
    }
}
