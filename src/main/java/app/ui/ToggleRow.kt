/*
 * Draws a settings row that puts an optional icon, a title and a subtitle next to a Material 3
 * switch. SwitchItem lays out the icon box, a weighted text column filled by TitleSubtitle, and
 * the switch. Colours, type styles and sizes come from ThemeLocals and DimenTokens. The enabled
 * flag is passed down to every child to choose active or inactive colours. The caller owns checked
 * and must store the value handed to onToggle for the switch to change, as ToggleDemo does with
 * remembered state.
 */
package app.ui

import obbezo.conditionalModifier
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun ActiveDot(enabled: Boolean) {
    // Draws a filled circle of dimen10 whose colour shows whether the item is enabled.
    val size = DimenTokens.dimen10
    val color =
        if (enabled) ThemeLocals.colors.activeColor
        else ThemeLocals.colors.inactiveColor

    Box(
        modifier = Modifier
            .size(size)
            .background(color, CircleShape)
    )
}

/**
 * Draws the same circle as ActiveDot; SwitchItem uses it as the switch thumb.
 */
@Composable
fun StatusDot(enabled: Boolean) {
    val size = DimenTokens.dimen10
    val color =
        if (enabled) ThemeLocals.colors.activeColor
        else ThemeLocals.colors.inactiveColor

    Box(
        modifier = Modifier
            .size(size)
            .background(color, CircleShape)
    )
}

@Composable
fun TitleSubtitle(
    title: String,
    subtitle: String,
    enabled: Boolean,
) {

    // A blank title, whether empty or whitespace, emits no Text at all; a long title is cut to two
    // lines with an ellipsis.
    if (title.isNotBlank())
        Text(
            text = title,
            style = ThemeLocals.typography.titleStyle,
            color = if (enabled) ThemeLocals.colors.activeTextColor else ThemeLocals.colors.inactiveTextColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

    // The top padding gets title.isNotBlank(), the same test that decides whether the title above
    // was drawn, so the gap matches the visible title.
    if (subtitle.isNotBlank())
        Text(
            text = subtitle,
            modifier = Modifier.conditionalModifier(title.isNotBlank()) { padding(top = DimenTokens.dimen08) },
            // a subtitle shown without a title gets its own style
            style = if (title.isNotBlank()) ThemeLocals.typography.subtitleStyle
            else ThemeLocals.typography.standaloneSubtitleStyle,

            color = if (enabled) ThemeLocals.colors.activeTextColor else ThemeLocals.colors.inactiveTextColor,

            )
}

@Composable
fun SwitchItem(
    modifier: Modifier = Modifier,
    label: Int? = null,
    highlighted: Boolean = false,
    title: String = "",
    subtitle: String = "",
    enabled: Boolean = true,
    checked: Boolean = true,
    onToggle: ((Boolean) -> Unit)? = null
) {

    // The whole Row takes the toggle through toggleable with Role.Switch, and merged semantics
    // make its text and state one accessibility node. The caller's modifier is chained after
    // toggleable and the vertical padding.
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = DimenTokens.minItemHeight)
            .semantics(mergeDescendants = true) {}
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = { onToggle?.invoke(it) },
            )
            .conditionalModifier(label != null) { padding(vertical = DimenTokens.dimen08) }
            .then(modifier)
            .padding(
                start = DimenTokens.dimen08,
                end = DimenTokens.dimen08
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {


        // label is used as a drawable resource id for painterResource; a null label leaves out the
        // icon box.
        if (label != null)
            Box(
                modifier = Modifier
                    .conditionalModifier(highlighted, true) { background(ThemeLocals.colors.activeColor, CircleShape) }
                    .conditionalModifier(!highlighted) { align(Alignment.CenterVertically) },
                contentAlignment = Alignment.Center
            ) {
                // The description is null because the merged row text speaks for the row, and the
                // tint follows enabled like the text colour.
                Image(
                    painter = painterResource(label),
                    contentDescription = null,
                    modifier = Modifier.size(DimenTokens.dimen10),
                    colorFilter = ColorFilter.tint(
                        if (enabled) ThemeLocals.colors.activeTextColor
                        else ThemeLocals.colors.inactiveTextColor
                    )
                )
            }

        // weight(1f) gives the text all leftover width, which keeps the switch at the end. The
        // text is centred when there is an icon, or when there is neither an icon nor a subtitle.
        // With no icon and a subtitle present, it keeps the Row's Top alignment.
        Column(
            modifier = Modifier
                .weight(1f)
                .conditionalModifier(label != null) { align(Alignment.CenterVertically) }
                .conditionalModifier(label == null && subtitle.isBlank()) { align(Alignment.CenterVertically) }
        ) {
            TitleSubtitle(title = title, subtitle = subtitle, enabled = enabled)
        }

        // onCheckedChange is null, so the switch takes no clicks of its own and only shows
        // checked; the Row handles input. An extra Top alignment is requested only when both texts
        // are present and there is no label.
        Switch(
            checked = checked,
            onCheckedChange = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .conditionalModifier(title.isNotBlank() && subtitle.isNotBlank() && label == null, true) {
                    align(Alignment.Top)
                }
                .padding(start = DimenTokens.dimen08),
            thumbContent = { StatusDot(enabled) },
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedTrackColor = ThemeLocals.colors.accentColor,
                checkedBorderColor = ThemeLocals.colors.accentColor,
                uncheckedTrackColor = ThemeLocals.colors.inactiveColor,
                uncheckedBorderColor = ThemeLocals.colors.inactiveColor,
                disabledCheckedTrackColor = ThemeLocals.colors.disabledColor,
                disabledCheckedBorderColor = ThemeLocals.colors.disabledColor,
                disabledUncheckedTrackColor = ThemeLocals.colors.disabledColor,
                disabledUncheckedBorderColor = ThemeLocals.colors.disabledColor
            )
        )
    }
}

@Composable
fun ToggleDemo() {
    // The state lives here because SwitchItem never changes checked itself; without writing it in
    // onToggle the switch would not move.
    var toggleState by remember { mutableStateOf(false) }

    AppTheme {
        // No title, subtitle or label is passed, so the row shows only the switch, with the empty
        // text column centred.
        SwitchItem(
            enabled = true,
            checked = toggleState,
            onToggle = {
                toggleState = it
            }
        )
    }
}
