/*
 * Draws a tappable list row with a title, an optional badge icon, description, subtitle and tag,
 * and optional extra content below. TextActionItem lays out the rows and passes one remembered
 * interaction source and one onClick to the outer Column and to every text through
 * clickableWithIndication, so a tap on any of them runs the same callback. ButtonStyle picks the
 * press feedback: Primary uses a ripple and Secondary shows none, both on the container and on
 * each text. A preview shows a Secondary item with a title, a description and a tag.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

/**
 * Only title and onClick are required, and each nullable slot is simply not drawn when null.
 * enabled goes into every clickable and into textColor, so a disabled item still shows its texts
 * but ignores taps on them.
 */
@Composable
fun TextActionItem(
    modifier: Modifier = Modifier,
    title: String,
    maxLines: Int = 1,
    description: String? = null,
    descriptionMaxLines: Int = 1,
    subtitle: String? = null,
    selected: Boolean = false,
    tag: String? = null,
    enabled: Boolean = true,
    useRipple: Boolean = true,
    @DrawableRes badgeIcon: Int? = null,
    style: ButtonStyle = ButtonStyle.Primary,
    content: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // remember keeps one source across recompositions, and every clickable here shares it, so a
    // press on any text is also reported to the ripple indications on the other clickables that
    // use this source.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .bindModifier(style == ButtonStyle.Primary) {
                // With useRipple false the receiver is returned as is, so the Column gets no
                // clickable and only the individual texts react to taps.
                if (!useRipple) {
                    this
                } else {
                    this.clickable(
                        enabled = enabled,
                        indication = ripple(),
                        interactionSource = interactionSource,
                        onClick = onClick
                    )
                }
            }
            .bindModifier(style == ButtonStyle.Secondary) {
                // The Secondary branch mirrors the Primary one, except that its indication is
                // null, so presses on the container give no visual feedback.
                if (!useRipple) {
                    this
                } else {
                    this.clickable(
                        enabled = enabled,
                        indication = null,
                        interactionSource = interactionSource,
                        onClick = onClick
                    )
                }
            }
            .padding(vertical = DimenTokens.dimen06),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The outer Row spans the full width minus horizontal padding, and SpaceBetween pushes its
        // children to the two ends.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DimenTokens.dimen08),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets this Row take all the width left over in the outer Row, so long
            // texts wrap or ellipsize inside it instead of overflowing.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Badge icon
                if (badgeIcon != null) {
                    // A 16 by 16 rounded square on the surface color holds a 10-sized icon
                    // centered inside it, and end padding separates it from the texts.
                    Box(
                        modifier = Modifier
                            .padding(end = DimenTokens.dimen08)
                            .width(DimenTokens.dimen16)
                            .height(DimenTokens.dimen16)
                            .background(
                                ThemeLocals.getLocalColors().surface,
                                shape = RoundedCornerShape(DimenTokens.dimen06)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // contentDescription is null, so accessibility services treat the badge as
                        // decorative and read only the texts.
                        Image(
                            painter = painterResource(id = badgeIcon),
                            contentDescription = null,
                            modifier = Modifier.size(DimenTokens.dimen10)
                        )
                    }
                }

                // Two rows are stacked here: title with subtitle on the first, and description
                // with tag on the second.
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The title has its own clickable so that a tap on the text itself still
                        // runs onClick, even when the Column has none because useRipple is false.
                        Text(
                            text = title,
                            modifier = Modifier.clickableWithIndication(
                                source = interactionSource,
                                enabled = enabled,
                                style = style,
                                onClick = onClick
                            ),
                            color = textColor(enabled),
                            maxLines = maxLines,
                            overflow = TextOverflow.Ellipsis,
                            style = ThemeLocals.getLocalTypography().bodySmall
                        )
                        if (subtitle != null) {
                            // SelectedText is used only when selected is true and the subtitle is
                            // non-empty; a selected item whose subtitle is "" falls through to the
                            // plain Text branch with the same arguments.
                            if (selected && subtitle.isNotEmpty()) {
                                SelectedText(
                                    text = subtitle,
                                    modifier = Modifier
                                        .clickableWithIndication(
                                            source = interactionSource,
                                            enabled = enabled,
                                            style = style,
                                            onClick = onClick
                                        )
                                        .width(DimenTokens.dimen30),
                                    color = textColor(enabled),
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis,
                                    style = ThemeLocals.getLocalTypography().bodySmall.copy(textAlign = TextAlign.End)
                                )
                            } else {
                                // The subtitle has a fixed width of dimen30, is right-aligned and
                                // may take up to two lines before it ellipsizes.
                                Text(
                                    text = subtitle,
                                    modifier = Modifier
                                        .clickableWithIndication(
                                            source = interactionSource,
                                            enabled = enabled,
                                            style = style,
                                            onClick = onClick
                                        )
                                        .width(DimenTokens.dimen30),
                                    color = textColor(enabled),
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis,
                                    style = ThemeLocals.getLocalTypography().bodySmall.copy(textAlign = TextAlign.End)
                                )
                            }
                        }
                    }

                    // The second row has the same layout as the first, so the tag lines up under
                    // the subtitle's fixed-width column at the end.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // descriptionMaxLines sets the line limit here, the same way maxLines does
                        // for the title.
                        if (description != null) {
                            Text(
                                text = description,
                                modifier = Modifier.clickableWithIndication(
                                    source = interactionSource,
                                    enabled = enabled,
                                    style = style,
                                    onClick = onClick
                                ),
                                color = textColor(enabled),
                                maxLines = descriptionMaxLines,
                                overflow = TextOverflow.Ellipsis,
                                style = ThemeLocals.getLocalTypography().bodyMedium
                            )
                        }
                        // The tag keeps the subtitle's width and end alignment but is limited to
                        // one line and uses the larger bodyMedium style.
                        if (tag != null) {
                            Text(
                                text = tag,
                                modifier = Modifier
                                    .clickableWithIndication(
                                        source = interactionSource,
                                        enabled = enabled,
                                        style = style,
                                        onClick = onClick
                                    )
                                    .width(DimenTokens.dimen30),
                                color = textColor(enabled),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = ThemeLocals.getLocalTypography().bodyMedium.copy(textAlign = TextAlign.End)
                            )
                        }
                        // Empty placeholder text in place of the missing tag
                        if (tag == null && subtitle != null) {
                            // The placeholder is drawn only when all three conditions hold; for
                            // example, tag = null, subtitle = "x" and description = "d" add it,
                            // while the same values with description = null leave the row empty.
                            // Its empty semantics block adds no role or click action.
                            if (description != null) {
                                Text(
                                    text = "",
                                    modifier = Modifier.semantics { },
                                    style = ThemeLocals.getLocalTypography().bodyMedium
                                )
                            }
                        }
                    }
                }
            }
        }
        // Extra content sits below the text rows inside the same Column, so it shares the vertical
        // padding and, when the Column is clickable, its tap area.
        content?.invoke()
    }
}

@Preview
@Composable
fun TextActionItemPreview() {
    PreviewHost.AppTheme {
        // The trailing empty lambda is the onClick argument, so taps in the preview do nothing.
        TextActionItem(
            title = "Title",
            description = "Description",
            tag = "tag",
            maxLines = 1,
            selected = false,
            style = ButtonStyle.Secondary
        ) {

        }
    }
}

/**
 * Makes a text tappable as a Button, with the press feedback taken from the style and the
 * interaction source passed in by the caller.
 */
fun Modifier.clickableWithIndication(
    source: MutableInteractionSource,
    enabled: Boolean,
    style: ButtonStyle,
    onClick: () -> Unit
): Modifier {

    // composed runs its block in composition for each element that uses it, which ripple() needs,
    // because it can only be created there.
    return this.composed {
        val semanticModifier = Modifier.semantics { this.role = Role.Button }

        // This when has no else branch, so as an expression it has to cover every ButtonStyle;
        // adding a style forces a choice of indication here.
        val indication = when (style) {
            ButtonStyle.Primary -> ripple()
            ButtonStyle.Secondary -> null
        }

        val clickableModifier = Modifier.clickable(
            interactionSource = source,
            indication = indication,
            enabled = enabled,
            onClick = onClick,
        )

        // Semantics comes first, so the Button role sits on the same node chain as the click
        // action; clickable is called without a role, so this is where the text gets one.
        then(semanticModifier).then(clickableModifier)
    }
}
