package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// Column layout that places the upper container of the headline and, when any of
// its extra texts is set, the lower container below it.
@Composable
fun CocoProductHeadline(
    modifier: Modifier = Modifier,
    tagPrefix: String? = null,
    verticalPadding: Dp,
    title: AnnotatedString,
    subtitle: AnnotatedString? = null,
    isSubtitleVisible: Boolean = false,
    label: AnnotatedString? = null,
    caption: AnnotatedString? = null,
    footnote: AnnotatedString? = null,
    isFootnoteVisible: Boolean = false,
    contentDescription: String? = null,
    leadingIcon: Painter,
    leadingIconColor: Color = AppTheme.color.iconDefault,
    onClick: (() -> Unit)? = null,
    isActionEnabled: Boolean = false,
    actionLabel: String? = null,
    trailingIcon: Painter,
    trailingIconColor: Color = AppTheme.color.iconDefault,
    onTrailingClick: (() -> Unit)? = null,
    badge: BadgeTag? = null,
    isBadgeVisible: Boolean = true,
    isLinkVisible: Boolean = false,
    linkLabel: String? = null,
    linkColor: Color = AppTheme.color.iconDefault,
    linkIcon: Painter,
    onLinkClick: (() -> Unit)? = null,
) {
    /**
     * The lower container is only rendered if at least one of the following is true:
     *
     * - there is a [footnote]
     * - or there is a [label]
     * - or there is a [badge] together with a [caption]
     */
    val renderHeadline =
        footnote != null ||
                label != null ||
                badge != null && caption != null

    // The caller's modifier is applied first, so its own sizing and padding sit outside the
    // full-width fill and the theme padding. Horizontal padding always comes from the theme, and
    // only the vertical padding comes from the caller.
    Column(
        modifier =
            modifier
                .testTagWithPrefix(tagPrefix, "ProductHeadline")
                .fillMaxWidth()
                .padding(horizontal = AppTheme.sizes.outerSpacingM, vertical = verticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The upper container is always rendered. It receives isBadgeVisible and
        // isFootnoteVisible, but the badge and footnote values themselves go only to the lower
        // container.
        ContainerAbove(
            title = title,
            isBadgeVisible = isBadgeVisible,
            subtitle = subtitle,
            isSubtitleVisible = isSubtitleVisible,
            isFootnoteVisible = isFootnoteVisible,
            contentDescription = contentDescription,
            leadingIcon = leadingIcon,
            leadingIconColor = leadingIconColor,
            onClick = onClick,
            isActionEnabled = isActionEnabled,
            actionLabel = actionLabel,
            trailingIcon = trailingIcon,
            trailingIconColor = trailingIconColor,
            onTrailingClick = onTrailingClick,
            isLinkVisible = isLinkVisible,
            linkLabel = linkLabel,
            linkColor = linkColor,
            linkIcon = linkIcon,
            onLinkClick = onLinkClick,
        )
        // Those visibility flags do not gate this check. A footnote that is not null still shows
        // the lower container when isFootnoteVisible is false. A badge without a caption, or a
        // caption without a badge, is not enough on its own.
        if (renderHeadline) {
            ContainerBelow(
                label = label,
                caption = caption,
                footnote = footnote,
                badge = badge,
            )
        }
    }
}
