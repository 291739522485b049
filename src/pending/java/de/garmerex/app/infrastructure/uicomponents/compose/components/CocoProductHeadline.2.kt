package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * CocoProductHeadline component
 *
 * @param modifier the modifier to apply to this layout
 * @param title the title text of the headline.
 * @param spacing the spacing between elements (labels and icons).
 * @param headlineText the main headline text of the product.
 * @param balanceText the balance text displayed below the headline.
 * @param priceContainer the main price container text.
 * @param valueContainer the main value container text.
 * @param badgeTag the badge tag enum to define the badge text and type.
 * @param subTextContainer the sub text container displayed below the other containers.
 * @param labelRightHandSide the label text displayed with the right icon (optional)
 * @param rightIconPainter the right icon
 * @param onClickRightHandSideIcon the action to perform when clicking the right-icon
 */
@Composable
fun CocoProductHeadlineTwoIcon(
    modifier: Modifier = Modifier,
    title: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    balanceText: String,
    priceContainer: String,
    valueContainer: String,
    badgeTag: BadgeTag,
    subTextContainer: String,
    labelLeftSide: String? = null,
    leftIconPainter: Painter,
    colorIconLeftSide: Color? = AppTheme.color.iconDefault,
    onClickLeftSideIcon: (() -> Unit)? = null,
    labelRightHandSide: String? = null,
    rightIconPainter: Painter,
    colorIconRightHandSide: Color? = AppTheme.color.iconDefault,
    onClickRightHandSideIcon: (() -> Unit)? = null,
    isHeadlineEnabled: Boolean = true,
) = CocoProductHeadline(
    modifier = modifier,
    spacing = spacing,
    title = title,
    headlineText = AnnotatedString(headlineText),
    balanceText = AnnotatedString(balanceText),
    isDimmed = false,
    priceContainer = AnnotatedString(priceContainer),
    valueContainer = AnnotatedString(valueContainer),
    subTextContainer = AnnotatedString(subTextContainer),
    showPrice = true,
    labelLeftSide = labelLeftSide,
    iconLeftSide = leftIconPainter,
    colorIconLeftSide = colorIconLeftSide,
    onClickLeftSideIcon = onClickLeftSideIcon,
    showRightHandSideIcon = true,
    labelRightHandSide = labelRightHandSide,
    iconRightHandSide = rightIconPainter,
    colorIconRighHandSide = colorIconRightHandSide,
    onClickRightHandSideIcon = onClickRightHandSideIcon,
    badgeTag = badgeTag,
    isHeadlineEnabled = isHeadlineEnabled,
    iconDropdownList = null,
)

/**
 * Single-icon variant of CocoProductHeadlineTwoIcon: same fixed settings (isDimmed false,
 * showPrice true, no iconDropdownList), but it passes showRightHandSideIcon = false with a null
 * iconRightHandSide, so callers cannot set any right-hand label, color or click action. Only
 * leftIconPainter is required on the icon side; labelLeftSide and onClickLeftSideIcon default to
 * null and colorIconLeftSide to AppTheme.color.iconDefault. All text parameters are plain Strings
 * wrapped in AnnotatedString with no styling, so callers needing styled spans must call
 * CocoProductHeadline directly. To dim the headline, hide the price or add a dropdown, also call
 * CocoProductHeadline directly, since this wrapper fixes those values.
 */
@Composable
fun CocoProductHeadlineOneIcon(
    modifier: Modifier = Modifier,
    title: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    balanceText: String,
    priceContainer: String,
    valueContainer: String,
    badgeTag: BadgeTag,
    subTextContainer: String,
    labelLeftSide: String? = null,
    leftIconPainter: Painter,
    colorIconLeftSide: Color? = AppTheme.color.iconDefault,
    onClickLeftSideIcon: (() -> Unit)? = null,
    isHeadlineEnabled: Boolean = true,
) = CocoProductHeadline(
    modifier = modifier,
    spacing = spacing,
    title = title,
    headlineText = AnnotatedString(headlineText),
    balanceText = AnnotatedString(balanceText),
    isDimmed = false,
    priceContainer = AnnotatedString(priceContainer),
    valueContainer = AnnotatedString(valueContainer),
    subTextContainer = AnnotatedString(subTextContainer),
    showPrice = true,
    labelLeftSide = labelLeftSide,
    iconLeftSide = leftIconPainter,
    colorIconLeftSide = colorIconLeftSide,
    onClickLeftSideIcon = onClickLeftSideIcon,
    showRightHandSideIcon = false,
    iconRightHandSide = null,
    badgeTag = badgeTag,
    isHeadlineEnabled = isHeadlineEnabled,
    iconDropdownList = null,
)
