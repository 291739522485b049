/*
 * Draws a fixed-width, clickable button: a small outlined circle holding a tinted icon, with a
 * centered label underneath. The caller's text serves as both the visible label and the button's
 * spoken name, and the theme supplies all colors and the label style.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun IconButton(
    resId: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first, so its padding or offsets wrap outside the forced width.
    // Because clickable comes after requiredWidth, the touch target covers the whole column, label
    // included.
    val mod = modifier
        .requiredWidth(DimenTokens.iconButtonWidth)
        .clickable(role = Role.Button, onClick = onClick)
    Column(
        modifier = mod,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The box's own TopStart alignment never applies to the icon, because the image overrides
        // it with align(Center).
        Box(
            modifier = Modifier
                .size(DimenTokens.dimen18)
                .border(
                    width = 1.dp,
                    color = ThemeLocals.localColors.outline,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The description is null because the label below already names the button, so screen
            // readers announce it once.
            Image(
                painter = painterResource(id = resId),
                modifier = Modifier
                    .size(DimenTokens.dimen10)
                    .align(Alignment.Center),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ThemeLocals.localColors.onSurface),
            )
        }
        // The fixed width limits the label to two centered lines, and longer text ends in an
        // ellipsis.
        Text(
            text = contentDescription,
            modifier = Modifier.padding(
                horizontal = DimenTokens.dimen07,
                vertical = DimenTokens.dimen06
            ),
            style = ThemeLocals.localTypography.labelSmall,
            color = ThemeLocals.localColors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textAlign = TextAlign.Center
        )
    }
}
