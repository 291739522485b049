/*
 * Draws a rounded, bordered, clickable tile with a tinted icon above up to two lines of centered
 * label text. When a height callback is given, the first layout pass reports the tile's measured
 * height in pixels and then flips a remembered flag. From then on the positioning hook is no
 * longer attached and, if an icon size in pixels was passed, that size converted to dp becomes the
 * minimum height.
 */
package app.ui

import obbezo.conditionalModifier
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun IconTextButton(modifier: Modifier = Modifier, @DrawableRes iconRes: Int, text: String, iconSizePx: Int? = null, onPositioned: ((height: Int) -> Unit)? = null, onClick: () -> Unit = { }) {
    // Set once the button has reported its measured height
    val pressed = remember { mutableStateOf(false) }

    val localDensity = LocalDensity.current
    // The pixel size is turned into dp with the current screen density, e.g. 96 px at density 2.0
    // gives 48 dp; it stays null when no size is passed, so the default minimum height is kept.
    val minDimenIfAny = if (iconSizePx != null) with(localDensity) { iconSizePx.toDp() } else null

    // One shape is shared by clip and border so the fill and the outline follow the same corners.
    val shape = RoundedCornerShape(DimenTokens.dimen06)

    // Modifier order matters: clip precedes background so the fill is rounded, and padding comes
    // after clickable and border so the top inset lies inside the touch area and outline. The
    // caller's modifier is appended last, so it acts inside that padding.
    Column(
        modifier = Modifier
            .clip(shape)
            .background(ThemeLocals.localColors.background)
            .defaultMinSize(
                minWidth = DimenTokens.minWidth,
                minHeight = if (isPressed(pressed) && minDimenIfAny != null) minDimenIfAny else DimenTokens.minHeight
            )
            .clickable(
                onClick = onClick,
                role = Role.Button,
            )
            .border(DimenTokens.borderWidth, ThemeLocals.localColors.border, shape)
            .conditionalModifier(onPositioned != null && !isPressed(pressed), false) {
                // Runs after layout with the tile's size in pixels; only the height is passed on.
                onGloballyPositioned { coordinates ->
                    onPositioned?.invoke(coordinates.size.height)
                    // Flipping the flag triggers recomposition, after which this hook is no longer
                    // attached and the minimum height may switch to the icon-derived value.
                    pressed.value = true
                }
            }
            .padding(top = DimenTokens.paddingTop)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // No content description is set, so screen readers get only the label text.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(DimenTokens.dimen10),
            colorFilter = ColorFilter.tint(ThemeLocals.localColors.content)
        )
        // Horizontal padding keeps the label off the rounded border; text beyond two lines ends in
        // an ellipsis.
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    start = DimenTokens.dimen07,
                    top=DimenTokens.dimen06,
                    end = DimenTokens.dimen07,
                    bottom=DimenTokens.dimen06,
                ),
            color = ThemeLocals.localColors.content,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textAlign = TextAlign.Center,
            style = ThemeLocals.localTypography.label
        )
    }
}

/**
 * Reads the flag's current value; when called during composition, the read makes that composition
 * run again once the flag changes.
 */
fun isPressed(state: MutableState<Boolean>): Boolean = state.value

@Preview
@Composable
fun IconTextButtonPreview() {
    AppTheme {
        // No height callback or icon size is passed, so the preview shows the default minimum
        // size.
        IconTextButton(
            iconRes = R.drawable.ic_ben_500_24dp,
            text = "¥ 500"
        )
    }
}
