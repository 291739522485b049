package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIconOnSurface
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoStatusIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.StatusIconType
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * This component is optimized for UI testing.
 * CocoListElement displays a simple list entry with a headlineText and sublineText
 *
 * @param modifier The modifier used for the ListElement.
 * @param testTagPrefix if you need to test for the element set a not null string as the testTagPrefix
 * @param painter The icon displayed in front of the texts
 * @param iconContentDescription The description for the painter, used when the icon is shown on a surface
 * @param iconOnSurface whether the icon is displayed on a surface or as a plain icon
 * @param headlineText the String for headlineText
 * @param sublineText the String for sublineText
 * @param enabled Controls the enabled state of the element. When `false`, it is displayed in a disabled style and cannot be clicked
 * @param onClick Invoke this Lambda when the user clicks on the Element.
 */
@Composable
fun CocoListElement(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    painter: Painter,
    iconContentDescription: String? = null,
    iconOnSurface: Boolean,
    headlineText: String,
    sublineText: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // All public variants delegate to the same core layout and differ only in the icon and subline
    // they pass.
    CocoListElementCore(
        modifier = modifier,
        testTagPrefix = testTagPrefix,
        painter = painter,
        iconContentDescription = iconContentDescription,
        iconOnSurface = iconOnSurface,
        headlineText = headlineText,
        sublineText = sublineText,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * This component is optimized for UI testing.
 * CocoListElement displays a simple list entry with a headlineText and sublineText
 *
 * @param modifier The modifier used for the ListElement.
 * @param testTagPrefix if you need to test for the element set a not null string as the testTagPrefix
 * @param headlineText the String for headlineText
 * @param sublineText the String for sublineText
 * @param enabled Controls the enabled state of the element. When `false`, it is displayed in a disabled style and cannot be clicked
 * @param onClick Invoke this Lambda when the user clicks on the Element.
 */
@Composable
fun CocoListElement(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    headlineText: String,
    sublineText: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Passing a null painter drops the icon and its spacer, and it also selects the wider end gap
    // in the core layout.
    CocoListElementCore(
        modifier = modifier,
        testTagPrefix = testTagPrefix,
        painter = null,
        iconOnSurface = false,
        headlineText = headlineText,
        sublineText = sublineText,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * This component is optimized for UI testing.
 * CocoListElementStatusIcon displays a simple list entry with a status icon and a headlineText
 *
 * @param modifier The modifier used for the ListElement.
 * @param headlineText the String for headlineText
 * @param statusIconType the type of the status icon displayed in front of the headline
 * @param enabled Controls the enabled state of the element. When `false`, it is displayed in a disabled style and cannot be clicked
 * @param onClick Invoke this Lambda when the user clicks on the Element.
 */
@Composable
fun CocoListElementStatusIcon(
    modifier: Modifier = Modifier,
    headlineText: String,
    statusIconType: StatusIconType,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // This variant takes no testTagPrefix, so the row is tagged with the default null prefix.
    CocoListElementCore(
        modifier = modifier,
        painter = null,
        iconOnSurface = false,
        statusIconType = statusIconType,
        headlineText = headlineText,
        sublineText = null,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Shared layout of all list element variants: an optional icon or status icon,
 * the headline with an optional subline and a trailing chevron.
 */
@Composable
private fun CocoListElementCore(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    painter: Painter?,
    iconContentDescription: String? = null,
    iconOnSurface: Boolean,
    headlineText: String,
    sublineText: String?,
    enabled: Boolean = true,
    statusIconType: StatusIconType? = null,
    onClick: () -> Unit,
) {
    // The caller's modifier is tagged before any layout modifiers are added, so the tag covers the
    // whole row, including its padding.
    val testedModifier = modifier.testTagWithPrefix(testTagPrefix, "ListElement")
    // Order matters: padding sits outside clickable, so the padded margin is not part of the touch
    // target or ripple. The caller's modifier and the test tag come first and wrap the padded area
    // as well.
    val clickableModifier = testedModifier
        .fillMaxWidth()
        .padding(
            horizontal = AppTheme.dimension.dimension05,
            vertical = AppTheme.dimension.dimension02,
        )
        .clickable(
            enabled = enabled,
            role = Role.Button,
            onClick = onClick,
        )

    Row(
        modifier = clickableModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // iconContentDescription reaches only the on-surface icon. The plain CocoIcon receives no
        // description.
        if (painter != null) {
            if (iconOnSurface) {
                CocoIconOnSurface(
                    type = IconOnSurfaceType.Default(painter),
                    contentDescription = iconContentDescription,
                    enabled = enabled,
                )
            } else {
                CocoIcon(
                    icon = painter,
                    enabled = enabled,
                )
            }
            // The spacer is added only when an icon is drawn, so text-only rows start flush at the
            // padding.
            Spacer(Modifier.width(AppTheme.dimension.dimension04))
        }
        // This check is independent of painter, so both icons would show if both were set. The
        // public variants never pass both.
        if (statusIconType != null) {
            CocoStatusIcon(type = statusIconType)
            Spacer(Modifier.width(AppTheme.dimension.dimension04))
        }
        // The end gap depends only on painter. The status-icon and text-only variants both pass a
        // null painter, so they get the wider gap.
        val spacerModifier = Modifier
            .padding(
                end = if (painter == null) {
                    AppTheme.dimension.dimension06
                } else {
                    AppTheme.dimension.dimension04
                },
            )
            .weight(1f)
        Column(
            modifier = spacerModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The tags "headline", "subline" and "chevron" are fixed rather than prefixed, so they
            // repeat in every list element. Tests tell elements apart through the prefixed tag on
            // the row.
            CocoText(
                text = headlineText,
                modifier = Modifier.testTag("headline"),
                style = AppTheme.typography.body1Bolder,
                enabled = enabled,
            )
            // Only null hides the subline; an empty string still renders an empty text line.
            if (sublineText != null) {
                CocoText(
                    text = sublineText,
                    modifier = Modifier.testTag("subline"),
                    style = AppTheme.typography.body2Default,
                    enabled = enabled,
                )
            }
        }

        // The chevron is always shown and is decorative, so it has no content description. Its
        // tint follows enabled, like the icons and texts.
        Image(
            modifier = Modifier.testTag("chevron"),
            painter = painterResource(R.drawable.ic_chevron_right_black_24x24),
            colorFilter = ColorFilter.tint(
                color = if (enabled) {
                    AppTheme.color.iconDefault
                } else {
                    AppTheme.color.iconDisabled
                },
            ),
            contentDescription = null,
        )
    }
}

/**
 * Shows the icon-on-surface variant with both text lines in the enabled state.
 */
@Preview
@Composable
private fun PreviewCocoListElement() {
    AppTheme {
        CocoListElement(
            painter = painterResource(R.drawable.ic_abc_black_24dp),
            iconContentDescription = "Content description for accessibility",
            iconOnSurface = true,
            headlineText = "This is the headline",
            sublineText = "This is the subline",
            enabled = true,
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun PreviewCocoListElementStatusIcon() {
    AppTheme {
        CocoListElementStatusIcon(
            headlineText = "This is the headline",
            statusIconType = StatusIconType.POSITIVE,
            enabled = true,
            onClick = {},
        )
    }
}

/**
 * Shows the disabled style: greyed texts and icon tint, and no click handling.
 */
@Preview
@Composable
private fun PreviewCocoListElementStatusIconDisabled() {
    AppTheme {
        CocoListElementStatusIcon(
            headlineText = "This is the headline",
            statusIconType = StatusIconType.POSITIVE,
            enabled = false,
            onClick = {},
        )
    }
}

/**
 * This component is optimized for UI testing.
 * CocoListElement displays a simple list entry with a headlineText
 *
 * @param modifier The modifier used for the ListElement.
 * @param testTagPrefix if you need to test for the element set a not null string as the testTagPrefix
 * @param headlineText the String for headlineText
 * @param enabled Controls the enabled state of the element. When `false`, it is displayed in a disabled style and cannot be clicked
 * @param onClick Invoke this Lambda when the user clicks on the Element.
 */
@Composable
fun CocoListElement(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    headlineText: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Same as the text-only variant above, but with a null subline, so only the headline is
    // rendered.
    CocoListElementCore(
        modifier = modifier,
        testTagPrefix = testTagPrefix,
        painter = null,
        iconOnSurface = false,
        headlineText = headlineText,
        sublineText = null,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * This component is optimized for UI testing.
 * CocoListElement displays a simple list entry with a headlineText
 *
 * @param modifier The modifier used for the ListElement.
 * @param testTagPrefix if you need to test for the element set a not null string as the testTagPrefix
 * @param painter The icon displayed in front of the text
 * @param iconContentDescription The description for the painter, used when the icon is shown on a surface
 * @param iconOnSurface whether the icon is displayed on a surface or as a plain icon
 * @param headlineText the String for headlineText
 * @param enabled Controls the enabled state of the element. When `false`, it is displayed in a disabled style and cannot be clicked
 * @param onClick Invoke this Lambda when the user clicks on the Element.
 */
@Composable
fun CocoListElement(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    painter: Painter,
    iconContentDescription: String? = null,
    iconOnSurface: Boolean,
    headlineText: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The icon and headline variant; the subline is null, so only one text line is rendered.
    CocoListElementCore(
        modifier = modifier,
        testTagPrefix = testTagPrefix,
        painter = painter,
        iconContentDescription = iconContentDescription,
        iconOnSurface = iconOnSurface,
        headlineText = headlineText,
        sublineText = null,
        enabled = enabled,
        onClick = onClick,
    )
}
