/*
 * Draws one selectable card: an optional icon, a headline with an optional sub-line and badge, and
 * a trailing radio button. The card's background and border are chosen from `enabled` and
 * `selected`. The whole row is a single toggle target that reports through `onCheckedListener`,
 * while the radio button itself only mirrors `selected`. Selection is not kept here, so the caller
 * must pass the new `selected` value back in. The preview functions render sample configurations
 * inside `AppTheme`.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBadge
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcons
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoRadioButton
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Only the Surface gets the `testTagPrefix`-based tag; the inner "headline", "subline" and "badge"
 * tags are fixed, so tests must scope them to the card's prefixed node.
 */
@Composable
fun CocoRadioButtonCard(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    enabled: Boolean = true,
    headLineText: String,
    selected: Boolean,
    icon: Painter? = null,
    iconContentDescription: String? = null,
    iconTint: Color = AppTheme.color.iconDefault,
    subLineText: String? = null,
    badgeText: String? = null,
    badgeTag: BadgeTag = BadgeTag.NEUTRAL_FILLED,
    onCheckedListener: (Boolean) -> Unit,
) {
    // Background color and border depend on the enabled/selected state
    val listItemColor = when {
        // This branch must stay first, since the plain `enabled` branch below would also match a
        // selected card and hide the active border.
        enabled && selected -> AppTheme.color.backgroundSurfaces to BorderStroke(
            AppTheme.sizes.sizing4XS,
            AppTheme.color.backgroundControlsActive
        )

        // A zero-width border in the surface color leaves an enabled but unselected card with no
        // visible outline.
        enabled -> AppTheme.color.backgroundSurfaces to BorderStroke(
            0.dp,
            AppTheme.color.backgroundSurfaces
        )

        else -> AppTheme.color.backgroundPage to BorderStroke(
            AppTheme.sizes.sizing4XS,
            AppTheme.color.borderDisabled,
        )
    }

    // Because the caller's modifier gets the horizontal padding before the Surface draws, that
    // inset sits outside the rounded border and background.
    Surface(
        modifier = modifier
            .padding(horizontal = AppTheme.sizes.outerSpacingM)
            .testTagWithPrefix(testTagPrefix, "RadioButtonCard"),
        shape = RoundedCornerShape(AppTheme.sizes.radius2XS),
        color = listItemColor.first,
        border = listItemColor.second,
    ) {
        // `toggleable` calls `onValueChange` with the negation of `value`, so tapping a selected
        // card sends false; a caller wanting radio behaviour can ignore the argument and just
        // select this option. Padding comes after it, so the padded area is clickable too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(
                    value = selected,
                    enabled = enabled,
                    onValueChange = onCheckedListener,
                )
                .padding(AppTheme.sizes.outerSpacingM),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS),
        ) {
            // With no icon the text column starts directly at the row's padding, since `spacedBy`
            // adds gaps only between children that are present.
            if (icon != null) {
                CocoIcon(
                    modifier = Modifier.size(AppTheme.sizes.sizingL),
                    icon = icon,
                    contentDescription = iconContentDescription,
                    enabled = enabled,
                    tint = iconTint,
                )
            }

            // `weight(1f)` makes the text column take all width left over by the icon and radio
            // button, which keeps the radio button at the far end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacing3XS)
            ) {
                // Headline and sub-line sit in their own column with no spacing, so only the badge
                // gets the `innerSpacing3XS` gap.
                Column {
                    CocoText(
                        text = headLineText,
                        modifier = Modifier.testTag("headline"),
                        enabled = enabled,
                        style = AppTheme.typography.body1Bolder,
                    )

                    if (subLineText != null) {
                        CocoText(
                            text = subLineText,
                            modifier = Modifier.testTag("subline"),
                            enabled = enabled,
                            color = AppTheme.color.textSupplementary,
                            style = AppTheme.typography.body1Default,
                        )
                    }
                }

                // `badgeTag` has no effect unless `badgeText` is non-null.
                if (badgeText != null) {
                    CocoBadge(
                        modifier = Modifier.testTag("badge"),
                        text = badgeText,
                        tag = badgeTag,
                    )
                }
            }

            // `onClick = null` leaves all clicks to the row's `toggleable`, so a tap on the button
            // doesn't need a separate handler.
            CocoRadioButton(
                selected = selected,
                onClick = null,
                enabled = enabled,
            )
        }
    }
}

/**
 * Minimal case: only the required parameters, with the card selected and enabled.
 */
@PreviewCoco
@Composable
fun CocoRadioButtonListItem1() = AppTheme {
    CocoRadioButtonCard(
        headLineText = "Line 1",
        selected = true,
        onCheckedListener = {},
    )
}

/**
 * Disabled and selected, so the `else` border branch applies whatever `selected` is.
 */
@PreviewCoco
@Composable
fun CocoRadioButtonListItem2() = AppTheme {
    CocoRadioButtonCard(
        headLineText = "Line 1",
        subLineText = "Line 2",
        selected = true,
        enabled = false,
        onCheckedListener = {},
    )
}

/**
 * Icon case; `iconTint` is overridden here instead of using `AppTheme.color.iconDefault`.
 */
@PreviewCoco
@Composable
fun CocoRadioButtonListItem3() = AppTheme {
    CocoRadioButtonCard(
        icon = CocoIcons.Cunetag,
        iconTint = Color.Unspecified,
        headLineText = "Icon",
        subLineText = "Line 2",
        selected = false,
        onCheckedListener = {},
    )
}

@PreviewCoco
@Composable
fun CocoRadioButtonListItemWithBadge() = AppTheme {
    CocoRadioButtonCard(
        headLineText = "Line 1",
        subLineText = "Line 2",
        badgeText = "Default Badge",
        selected = false,
        onCheckedListener = {},
    )
}

/**
 * Same as the badge preview, but with a longer badge label to check the layout.
 */
@PreviewCoco
@Composable
fun CocoRadioButtonListItemWithBadgeLongText() = AppTheme {
    CocoRadioButtonCard(
        headLineText = "Line 1",
        subLineText = "Line 2",
        badgeText = "Default Long Badge Text",
        selected = false,
        onCheckedListener = {},
    )
}
