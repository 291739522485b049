package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBadgeWithIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.Size
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Top-aligned headline layout: an optional icon row, then stack, price and subline, each skipped
 * when null. All three icons share one click callback.
 */
@Composable
private fun ContainerAbove(
    icon1: Int,
    icon2: Int?,
    icon3: Int?,
    stack: AnnotatedString?,
    price: AnnotatedString?,
    badgeText: AnnotatedString?,
    iconAndBadgeClick: (() -> Unit)?,
    badgeTag: BadgeTag?,
    subline: AnnotatedString?
) {
    // Merging descendants makes accessibility services read the whole column as one node. The
    // icons pass a null content description, so only the texts are announced.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(vertical = AppTheme.sizes.outerSpacing3XS)
            .semantics(mergeDescendants = true) {}
    ) {
        // A resource id of 0 counts as "no icon". In that case the whole row is dropped, including
        // the badge, so the badge only ever appears next to icon1.
        if (icon1 != 0) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // Clicks are disabled, not just ignored, when no callback is given. That way the
                // icon exposes no click action and shows no ripple.
                CocoIcon(
                    resId = icon1,
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("icon1")
                        .clickable(
                            enabled = iconAndBadgeClick != null,
                            onClick = {
                                iconAndBadgeClick?.invoke()
                            }
                        ),
                    size = Size.M,
                    tint = null
                )
                // Icons 2 and 3 get a start padding so they keep a gap from the previous icon.
                // Icon1 gets none because it sits at the row start.
                if (icon2 != null) {
                    CocoIcon(
                        resId = icon2,
                        contentDescription = null,
                        modifier = Modifier
                            .testTag("icon2")
                            .padding(start = AppTheme.sizes.spacer3XS)
                            .clickable(
                                enabled = iconAndBadgeClick != null,
                                onClick = {
                                    iconAndBadgeClick?.invoke()
                                }
                            ),
                        size = Size.M,
                        tint = null
                    )
                }
                if (icon3 != null) {
                    CocoIcon(
                        resId = icon3,
                        contentDescription = null,
                        modifier = Modifier
                            .testTag("icon3")
                            .padding(start = AppTheme.sizes.spacer3XS)
                            .clickable(
                                enabled = iconAndBadgeClick != null,
                                onClick = {
                                    iconAndBadgeClick?.invoke()
                                }
                            ),
                        size = Size.M,
                        tint = null
                    )
                }
                // The badge needs both text and tag. Only the plain text is passed on, so any span
                // styling in badgeText is lost.
                if (badgeText != null && badgeTag != null) {
                    CocoBadgeWithIcon(badgeText = badgeText.text, badgeTag = badgeTag)
                }
            }
        }
        // Stack, price and subline always render in this order, each with the same top gap.
        if (stack != null) {
            CocoText(
                stack,
                modifier = Modifier
                    .testTag("stack")
                    .padding(top = AppTheme.sizes.spacer3XS)
                    .align(Alignment.Start),
                style = AppTheme.typography.captionBold
            )
        }
        if (price != null) {
            CocoText(
                price,
                modifier = Modifier
                    .testTag("price")
                    .padding(top = AppTheme.sizes.spacer3XS),
                style = AppTheme.typography.h4Default
            )
        }
        if (subline != null) {
            CocoText(
                subline,
                modifier = Modifier
                    .testTag("subline")
                    .padding(top = AppTheme.sizes.spacer3XS)
                    .align(Alignment.Start),
                color = AppTheme.color.textSupplementary,
                style = AppTheme.typography.captionDefault
            )
        }
    }
}

/**
 * Bottom-aligned variant without icons: price and badge share one row, with the subline beneath.
 */
@Composable
fun ContainerBelow(
    price: AnnotatedString?,
    badgeText: AnnotatedString?,
    subline: AnnotatedString?,
    badgeTag: BadgeTag?
) {
    Column(
        modifier = Modifier
            .padding(vertical = AppTheme.sizes.outerSpacing3XS)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This row is always composed, even when price and badge are both null. The subline's
        // position then depends only on the column padding.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The end padding on the price separates it from the badge. If price is null, the
            // badge starts flush at the row start.
            price?.let {
                CocoText(
                    it,
                    modifier = Modifier
                        .padding(end = AppTheme.sizes.outerSpacingS)
                        .testTag("price"),
                    style = AppTheme.typography.h4Default
                )
            }
            if (badgeText != null && badgeTag != null) {
                CocoBadgeWithIcon(badgeText = badgeText.text, badgeTag = badgeTag)
            }
        }
        // Alignment is applied before padding, so the top gap is added inside the aligned bounds.
        if (subline != null) {
            CocoText(
                subline,
                modifier = Modifier
                    .testTag("subline")
                    .align(Alignment.Start)
                    .padding(top = AppTheme.sizes.outerSpacing3XS),
                color = AppTheme.color.textSupplementary,
                style = AppTheme.typography.captionDefault
            )
        }
    }
}

/**
 * The previews pass plain strings, so the CocoProductHeadline overload they call takes String
 * rather than AnnotatedString.
 */
@Preview
@Composable
fun HeadlineOneIconPreview() {
    AppTheme {
        CocoProductHeadline(
            icon1 = R.drawable.ic_chart_light,
            price = "20Point 1",
            subline = "1.000,00EUR",
            containerTypeToDisplay = ContainerType.ABOVE
        )
    }
}

/**
 * Same content as the preview above, but drawn on a Surface, which supplies the background and the
 * default content color.
 */
@Preview
@Composable
fun HeadlineOneIconWithoutContainerPreview() {
    AppTheme {
        Surface {
            CocoProductHeadline(
                icon1 = R.drawable.ic_chart_light,
                price = "20Point 1",
                subline = "1.000,00EUR",
                containerTypeToDisplay = ContainerType.ABOVE
            )
        }
    }
}

@Preview
@Composable
fun HeadlineTwoIconPreview() {
    AppTheme {
        CocoProductHeadline(
            icon1 = R.drawable.ic_chart_light,
            icon2 = R.drawable.ic_ki_tools_light,
            price = "20Point 1",
            subline = "1.000,00EUR",
            containerTypeToDisplay = ContainerType.ABOVE
        )
    }
}

@Preview
@Composable
fun HeadlineThreeIconPreview() {
    AppTheme {
        CocoProductHeadline(
            icon1 = R.drawable.ic_chart_light,
            icon2 = R.drawable.ic_ki_tools_light,
            icon3 = R.drawable.ic_ko_logo_schwarz,
            price = "20Point 1",
            subline = "1.000,00EUR",
            containerTypeToDisplay = ContainerType.ABOVE
        )
    }
}

@Preview
@Composable
fun HeadlineTwoIconWithoutContainerPreview() {
    AppTheme {
        Surface {
            CocoProductHeadline(
                icon1 = R.drawable.ic_chart_light,
                icon2 = R.drawable.ic_ki_tools_light,
                price = "20Point 1",
                subline = "1.000,00EUR",
                containerTypeToDisplay = ContainerType.ABOVE
            )
        }
    }
}

@Preview
@Composable
fun HeadlineThreeIconWithoutContainerPreview() {
    AppTheme {
        Surface {
            CocoProductHeadline(
                icon1 = R.drawable.ic_chart_light,
                icon2 = R.drawable.ic_ki_tools_light,
                icon3 = R.drawable.ic_ko_logo_schwarz,
                price = "20Point 1",
                subline = "1.000,00EUR",
                containerTypeToDisplay = ContainerType.ABOVE
            )
        }
    }
}

/**
 * No containerTypeToDisplay is passed here, so this preview shows whatever layout that parameter
 * defaults to, with every optional field filled.
 */
@Preview
@Composable
fun HeadlinePreview() {
    AppTheme {
        CocoProductHeadline(
            icon1 = R.drawable.ic_chart_light,
            icon2 = R.drawable.ic_ki_tools_light,
            icon3 = R.drawable.ic_ko_logo_schwarz,
            stack = "Knock-Out Stack",
            price = "169,00EUR",
            subline = "Knock-Out wird am 28.04.2023 mit 1,00 EUR gewählt",
            badgeText = "NEU",
            badgeTag = BadgeTag.NEW
        )
    }
}
