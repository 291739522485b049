/*
 * Builds product headline composables on top of one general CocoProductHeadline that takes a
 * title, optional texts, up to three icon slots and an optional badge. That function always draws
 * the internal ContainerAbove row. It draws ContainerBelow only when a footnote or label is set,
 * or a badge together with a caption. The public wrappers convert plain strings to AnnotatedString
 * and fix which icon slots and texts reach it, so the visual behaviour lives in the general
 * function and the two containers. A separate resource-icon CocoProductHeadline picks a private
 * ContainerAbove overload or ContainerBelow by ContainerType, and the previews at the end exercise
 * both forms.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import androidx.compose.material3.Surface
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBadgeWithIcon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco

// The headline composables of this file: the String and AnnotatedString headline variants,
// the headline without a container and the title-only headline. Each one forwards its
// arguments to the shared CocoProductHeadline component.
@Composable
fun CocoProductHeadline(
    modifier: Modifier = Modifier,
    label: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    balanceText: String,
    priceContainer: String,
    valueContainer: String,
    badgeTag: BadgeTag,
    subTextContainer: String,
    showBadge: Boolean = true,
) {
    // Every text argument is non-null here, so footnote is set and the general headline always
    // draws the lower container with price, badge and subline. No icon flags are passed, so they
    // keep their false defaults and the headline row has no icon boxes. showBadge becomes
    // isBadgeVisible, which caps the headline at two lines when true.
    CocoProductHeadline(
        modifier = modifier,
        verticalPadding = spacing,
        title = AnnotatedString(headlineText),
        subtitle = AnnotatedString(balanceText),
        label = AnnotatedString(priceContainer),
        caption = AnnotatedString(valueContainer),
        footnote = AnnotatedString(subTextContainer),
        onClick = null,
        badge = badgeTag,
        isBadgeVisible = showBadge,
        tagPrefix = null,
    )
}

/**
 * Nullable twin of the String variant: texts pass through unchanged, so the lower container
 * appears only when subTextContainer or priceContainer is non-null, or badgeTag and valueContainer
 * are both set. For example, badgeTag set with every text null leaves the lower container out, and
 * the badge is not drawn at all.
 */
@Composable
fun CocoProductHeadline(
    modifier: Modifier = Modifier,
    label: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: AnnotatedString,
    balanceText: AnnotatedString?,
    priceContainer: AnnotatedString?,
    valueContainer: AnnotatedString?,
    badgeTag: BadgeTag?,
    subTextContainer: AnnotatedString?,
    showBadge: Boolean = true,
) {
    // A null balanceText reaches ContainerAbove as a null balance, which drops the balance line
    // and switches the headline style from h2Lighter to h2Default.
    CocoProductHeadline(
        modifier = modifier,
        verticalPadding = spacing,
        title = headlineText,
        subtitle = balanceText,
        label = priceContainer,
        caption = valueContainer,
        footnote = subTextContainer,
        onClick = null,
        badge = badgeTag,
        isBadgeVisible = showBadge,
        tagPrefix = null,
    )
}

/**
 * Only title, optional subtitle and spacing reach the general headline, so its label, caption,
 * footnote and badge parameters keep their null defaults and the lower container is never drawn.
 * Only the headline row and, if given, the balance line appear.
 */
@Composable
fun CocoProductHeadlineWithoutContainer(
    modifier: Modifier = Modifier,
    label: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    balanceText: String? = null,
    emphasis: Boolean = false,
    showBadge: Boolean = true,
) {  // No priceContainer, valueContainer, badgeTag or subTextContainer
    // balanceText is wrapped only after a null check, so a missing balance stays null rather than
    // becoming an empty AnnotatedString, which would still count as present and draw a balance
    // line.
    CocoProductHeadline(
        modifier = modifier,
        verticalPadding = spacing,
        title = AnnotatedString(headlineText),
        subtitle = if (balanceText != null) AnnotatedString(balanceText) else null,
        onClick = null,
        isBadgeVisible = showBadge,
        tagPrefix = null,
    )
}

/**
 * Only the title reaches the general headline, so the text uses h2Default and, with every icon
 * flag false, the row holds just the headline text. showBadge false lifts the two-line limit on
 * that text.
 */
@Composable
fun CocoProductHeadlineTitle(
    modifier: Modifier = Modifier,
    label: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    emphasis: Boolean = false,
    showBadge : Boolean = true
) {
    CocoProductHeadline(
        modifier = modifier,
        verticalPadding = spacing,
        title = AnnotatedString(headlineText),
        onClick = null,
        isBadgeVisible = showBadge,
        tagPrefix = null
    )
}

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
    verticalPadding = spacing,
    title = AnnotatedString(headlineText),
    subtitle = AnnotatedString(balanceText),
    label = AnnotatedString(priceContainer),
    caption = AnnotatedString(valueContainer),
    footnote = AnnotatedString(subTextContainer),
    isFootnoteVisible = true,
    contentDescription = labelLeftSide,
    leadingIcon = leftIconPainter,
    leadingIconColor = colorIconLeftSide,
    onClick = onClickLeftSideIcon,
    isActionEnabled = true,
    actionLabel = labelRightHandSide,
    trailingIcon = rightIconPainter,
    trailingIconColor = colorIconRightHandSide,
    onTrailingClick = onClickRightHandSideIcon,
    badge = badgeTag,
)

/**
 * Fills every text slot, so the lower container is always drawn, and shows only the leading icon:
 * isFootnoteVisible true draws the first box, isActionEnabled false hides the second. Because no
 * second box follows, the first icon gets no end padding and its test tag gets a null prefix.
 * labelLeftSide becomes the icon's content description.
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
    verticalPadding = spacing,
    title = AnnotatedString(headlineText),
    subtitle = AnnotatedString(balanceText),
    label = AnnotatedString(priceContainer),
    caption = AnnotatedString(valueContainer),
    footnote = AnnotatedString(subTextContainer),
    isFootnoteVisible = true,
    contentDescription = labelLeftSide,
    leadingIcon = leftIconPainter,
    leadingIconColor = colorIconLeftSide,
    onClick = onClickLeftSideIcon,
    isActionEnabled = false,
    trailingIcon = null,
    badge = badgeTag,
)

// Headline rows with a left and an optional right icon, all delegating to CocoProductHeadline.
@Composable
public fun CocoProductHeadlineOneIconWithoutContainer(
    modifier: Modifier = Modifier,
    overline: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    subHeadlineText: String? = null,
    leftIconDescription: String? = null,
    leftIconPainter: Painter,
    leftIconColor: Color? = AppTheme.color.iconDefault,
    onLeftIconClick: (() -> Unit)? = null,
    enabled: Boolean = true
) {
    // subHeadlineText is wrapped only when non-null, so leaving it out removes the balance line
    // and renders the headline in h2Default instead of h2Lighter. No label, caption or footnote is
    // passed, so the lower container stays hidden, and the default isBadgeVisible of true caps the
    // headline at two lines.
    CocoProductHeadline(
        modifier = modifier,
        isFootnoteVisible = true,
        title = AnnotatedString(headlineText),
        subtitle = subHeadlineText?.let { AnnotatedString(it) },
        verticalPadding = spacing,
        leadingIcon = leftIconPainter,
        contentDescription = leftIconDescription,
        leadingIconColor = leftIconColor,
        isActionEnabled = false,
        trailingIcon = null,
        onClick = onLeftIconClick
    )
}

/**
 * Like the variant above but without any subtitle: the row holds the headline text in h2Default
 * and the single leading icon box, whose click is enabled only when onLeftIconClick is non-null.
 */
@Composable
public fun CocoProductHeadlineOneIconTitle(
    modifier: Modifier = Modifier,
    overline: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    leftIconDescription: String? = null,
    leftIconPainter: Painter,
    leftIconColor: Color? = AppTheme.color.iconDefault,
    onLeftIconClick: (() -> Unit)? = null,
    enabled: Boolean = true
) {
    CocoProductHeadline(
        modifier = modifier,
        isFootnoteVisible = true,
        title = AnnotatedString(headlineText),
        verticalPadding = spacing,
        leadingIcon = leftIconPainter,
        contentDescription = leftIconDescription,
        leadingIconColor = leftIconColor,
        isActionEnabled = false,
        trailingIcon = null,
        onClick = onLeftIconClick
    )
}

@Composable
public fun CocoProductHeadlineTwoIconWithoutContainer(
    modifier: Modifier = Modifier,
    overline: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    balanceText: String,
    leftIconDescription: String? = null,
    leftIconPainter: Painter,
    leftIconColor: Color? = AppTheme.color.iconDefault,
    onLeftIconClick: (() -> Unit)? = null,
    rightIconDescription: String? = null,
    rightIconPainter: Painter,
    rightIconColor: Color? = AppTheme.color.iconDefault,
    onRightIconClick: (() -> Unit)? = null,
    enabled: Boolean = true
) {
    // Both icon boxes are visible here, so the first gets an end padding of outerSpacing3XS and
    // the test tag prefix "1", and the second gets the prefix "2". balanceText is always wrapped,
    // so the balance line is always shown; with no footnote or label there is no lower container.
    CocoProductHeadline(
        modifier = modifier,
        isFootnoteVisible = true,
        title = AnnotatedString(headlineText),
        subtitle = AnnotatedString(balanceText),
        verticalPadding = spacing,
        leadingIcon = leftIconPainter,
        contentDescription = leftIconDescription,
        leadingIconColor = leftIconColor,
        isActionEnabled = true,
        trailingIcon = rightIconPainter,
        actionLabel = rightIconDescription,
        trailingIconColor = rightIconColor,
        onClick = onLeftIconClick,
        onTrailingClick = onRightIconClick
    )
}

// Headline variants with three icons, which forward their arguments to the shared headline.
@Composable
fun CocoProductHeadlineThreeIconWithoutContainer(
    modifier: Modifier = Modifier,
    title: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    balanceText: String,
    subText: String? = null,
    leftIconPainter: Painter,
    leftIconColor: Color = AppTheme.color.iconDefault,
    leftIconOnClick: (() -> Unit)? = null,
    valueText: String? = null,
    rightIconPainter: Painter,
    rightIconColor: Color = AppTheme.color.iconDefault,
    rightIconOnClick: (() -> Unit)? = null,
    thirdIconVisible: Boolean = true,
    thirdText: String? = null,
    thirdIconColor: Color = AppTheme.color.iconDefault,
    thirdIconPainter: Painter,
    thirdIconOnClick: (() -> Unit)? = null
) = CocoProductHeadline(
    modifier = modifier,
    verticalPadding = spacing,
    title = AnnotatedString(headlineText),
    subtitle = AnnotatedString(balanceText),
    actionLabel = subText,
    isFootnoteVisible = true,
    contentDescription = valueText,
    leadingIcon = leftIconPainter,
    leadingIconColor = leftIconColor,
    onClick = leftIconOnClick,
    isActionEnabled = true,
    trailingIcon = rightIconPainter,
    trailingIconColor = rightIconColor,
    onTrailingClick = rightIconOnClick,
    isLinkVisible = thirdIconVisible,
    linkIcon = thirdIconPainter,
    linkColor = thirdIconColor,
    onLinkClick = thirdIconOnClick,
    linkLabel = thirdText
)

/**
 * Arguments are mapped crosswise: valueText becomes the first icon's description, subText the
 * second's and thirdText the third's. All four container strings are wrapped, so the lower
 * container always appears with the price, the badge beside it and the subline. thirdIconVisible
 * alone decides whether the third box is drawn.
 */
@Composable
fun CocoProductHeadlineThreeIcon(
    modifier: Modifier = Modifier,
    title: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    balanceText: String,
    priceContainer: String,
    valueContainer: String,
    badgeTag: BadgeTag,
    subTextContainer: String,
    subText: String? = null,
    leftIconPainter: Painter,
    leftIconColor: Color = AppTheme.color.iconDefault,
    leftIconOnClick: (() -> Unit)? = null,
    valueText: String? = null,
    rightIconPainter: Painter,
    rightIconColor: Color = AppTheme.color.iconDefault,
    rightIconOnClick: (() -> Unit)? = null,
    thirdIconVisible: Boolean = true,
    thirdText: String? = null,
    thirdIconColor: Color = AppTheme.color.iconDefault,
    thirdIconPainter: Painter,
    thirdIconOnClick: (() -> Unit)? = null
) = CocoProductHeadline(
    modifier = modifier,
    verticalPadding = spacing,
    title = AnnotatedString(headlineText),
    subtitle = AnnotatedString(balanceText),
    label = AnnotatedString(priceContainer),
    caption = AnnotatedString(valueContainer),
    badge = badgeTag,
    actionLabel = subText,
    footnote = AnnotatedString(subTextContainer),
    isFootnoteVisible = true,
    contentDescription = valueText,
    leadingIcon = leftIconPainter,
    leadingIconColor = leftIconColor,
    onClick = leftIconOnClick,
    isActionEnabled = true,
    trailingIcon = rightIconPainter,
    trailingIconColor = rightIconColor,
    onTrailingClick = rightIconOnClick,
    isLinkVisible = thirdIconVisible,
    linkLabel = thirdText,
    linkIcon = thirdIconPainter,
    linkColor = thirdIconColor,
    onLinkClick = thirdIconOnClick
)

/**
 * Title-only headline with two icon boxes: no subtitle, so the text uses h2Default, and the third
 * slot is switched off through isLinkVisible false. No container texts are passed, so nothing is
 * drawn below the row.
 */
@Composable
fun CocoProductHeadlineTwoIconTitle(
    modifier: Modifier = Modifier,
    overline: String? = null,
    spacingAboveHeadline: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    leftIconText: String? = null,
    leftIconPainter: Painter,
    leftIconTint: Color? = AppTheme.color.iconDefault,
    leftIconOnClick: (() -> Unit)? = null,
    rightIconText: String? = null,
    rightIconPainter: Painter,
    rightIconTint: Color? = AppTheme.color.iconDefault,
    rightIconOnClick: (() -> Unit)? = null,
    useDivider: Boolean = true,
) {
    CocoProductHeadline(
        modifier = modifier,
        verticalPadding = spacingAboveHeadline,
        title = AnnotatedString(text = headlineText),
        isFootnoteVisible = true,
        contentDescription = leftIconText,
        leadingIcon = leftIconPainter,
        leadingIconColor = leftIconTint,
        onClick = leftIconOnClick,
        isActionEnabled = true,
        actionLabel = rightIconText,
        trailingIcon = rightIconPainter,
        trailingIconColor = rightIconTint,
        onTrailingClick = rightIconOnClick,
        isLinkVisible = false,
        linkIcon = null,
    )
}

/**
 * Same as the two-icon title but with isLinkVisible fixed to true, so the third box is always
 * drawn after the second, using thirdIconPainter, the tint thirdIconTint and the description
 * thirdText.
 */
@Composable
fun CocoProductHeadlineThreeIconTitle(
    modifier: Modifier = Modifier,
    overline: String? = null,
    spacingAboveOverline: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    leftIconText: String? = null,
    leftIconPainter: Painter,
    leftIconTint: Color? = AppTheme.color.iconDefault,
    leftIconOnClick: (() -> Unit)? = null,
    rightIconText: String? = null,
    rightIconPainter: Painter,
    rightIconTint: Color? = AppTheme.color.iconDefault,
    rightIconOnClick: (() -> Unit)? = null,
    useDivider: Boolean = true,
    thirdText: String? = null,
    thirdIconTint: Color? = AppTheme.color.iconDefault,
    thirdIconPainter: Painter,
    thirdIconOnClick: (() -> Unit)? = null,
) {
    CocoProductHeadline(
        modifier = modifier,
        verticalPadding = spacingAboveOverline,
        title = AnnotatedString(text = headlineText),
        isFootnoteVisible = true,
        contentDescription = leftIconText,
        leadingIcon = leftIconPainter,
        leadingIconColor = leftIconTint,
        onClick = leftIconOnClick,
        isActionEnabled = true,
        actionLabel = rightIconText,
        trailingIcon = rightIconPainter,
        trailingIconColor = rightIconTint,
        onTrailingClick = rightIconOnClick,
        isLinkVisible = true,
        linkLabel = thirdText,
        linkColor = thirdIconTint,
        linkIcon = thirdIconPainter,
        onLinkClick = thirdIconOnClick,
    )
}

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
    leadingIcon: Painter? = null,
    leadingIconColor: Color? = AppTheme.color.iconDefault,
    onClick: (() -> Unit)? = null,
    isActionEnabled: Boolean = false,
    actionLabel: String? = null,
    trailingIcon: Painter? = null,
    trailingIconColor: Color? = AppTheme.color.iconDefault,
    onTrailingClick: (() -> Unit)? = null,
    badge: BadgeTag? = null,
    isBadgeVisible: Boolean = true,
    isLinkVisible: Boolean = false,
    linkLabel: String? = null,
    linkColor: Color? = AppTheme.color.iconDefault,
    linkIcon: Painter? = null,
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

    // Modifiers apply in order: the test tag comes first, fillMaxWidth then sizes the column to
    // the full width, and the padding after it insets the content by outerSpacingM on each side
    // and by verticalPadding above and below. With spacing 0.dp, as in the previews at the end,
    // only the horizontal inset remains.
    Column(
        modifier =
            modifier
                .testTagWithPrefix(tagPrefix, "ProductHeadline")
                .fillMaxWidth()
                .padding(horizontal = AppTheme.sizes.outerSpacingM, vertical = verticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Several parameters change meaning here. isFootnoteVisible, isActionEnabled and
        // isLinkVisible switch the first, second and third icon boxes. isBadgeVisible only sets
        // the two-line cap of the title, and isSubtitleVisible centres the title and balance. None
        // of the wrappers passes isSubtitleVisible, so their text is never centred.
        ContainerAbove(
            headline = title,
            limitToTwoLines = isBadgeVisible,
            balance = subtitle,
            centerText = isSubtitleVisible,
            firstIconVisible = isFootnoteVisible,
            firstIconDescription = contentDescription,
            firstIcon = leadingIcon,
            firstIconColor = leadingIconColor,
            onFirstIconClick = onClick,
            secondIconVisible = isActionEnabled,
            secondIconDescription = actionLabel,
            secondIcon = trailingIcon,
            secondIconColor = trailingIconColor,
            onSecondIconClick = onTrailingClick,
            thirdIconVisible = isLinkVisible,
            thirdIconDescription = linkLabel,
            thirdIconColor = linkColor,
            thirdIcon = linkIcon,
            onThirdIconClick = onLinkClick,
        )
        // && binds tighter than ||, so the check reads footnote, or label, or both badge and
        // caption. For example, label null, footnote null, badge set and caption null gives false,
        // and the lower container is skipped together with its badge.
        if (renderHeadline) {
            // Names shift again: label is shown as the price, caption as the badge text and
            // footnote as the subline.
            ContainerBelow(
                price = label,
                badgeText = caption,
                subline = footnote,
                badgeTag = badge,
            )
        }
    }
}

// Headline row with up to three optional icons and an optional balance line below it.
@Composable
internal fun ContainerAbove(
    headline: AnnotatedString,
    limitToTwoLines: Boolean,
    balance: AnnotatedString?,
    centerText: Boolean,
    firstIconVisible: Boolean,
    firstIconDescription: String? = null,
    firstIcon: Painter?,
    firstIconColor: Color?,
    onFirstIconClick: (() -> Unit)?,
    secondIconVisible: Boolean,
    secondIconDescription: String? = null,
    secondIcon: Painter?,
    secondIconColor: Color?,
    onSecondIconClick: (() -> Unit)?,
    thirdIconVisible: Boolean,
    thirdIconDescription: String? = null,
    thirdIconColor: Color? = AppTheme.color.iconDefault,
    thirdIcon: Painter?,
    onThirdIconClick: (() -> Unit)? = null,
) {
    // A present balance line is itself drawn in h2Default, so the headline above it is set in the
    // lighter style; without a balance the headline uses h2Default.
    val headlineStyle = if (balance != null) {
        AppTheme.typography.h2Lighter
    } else {
        AppTheme.typography.h2Default
    }
    // Merging descendants makes accessibility services treat the headline, its icons and the
    // balance as one semantics node instead of separate items.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row aligns children to the top, but the headline overrides this with
        // CenterVertically, so a one- or two-line title sits centred against the fixed-height icon
        // boxes.
        Row(verticalAlignment = Alignment.Top) {
            // weight(1f) gives the headline all the width left after the icon boxes, which keep
            // their fixed size at the end of the row. When limitToTwoLines is false, maxLines is
            // Int.MAX_VALUE, so the text wraps freely and is not cut after two lines.
            CocoText(
                modifier = Modifier
                    .testTag("headline")
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = headline,
                style = headlineStyle,
                textAlign = if (centerText) TextAlign.Center else null,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (limitToTwoLines) 2 else Int.MAX_VALUE,
            )
            // A visible slot always reserves a box of sizing3XL, whether or not a painter is
            // given.
            if (firstIconVisible) {
                // The gap between the first and second box comes from both sides: this end padding
                // of outerSpacing3XS plus the second box's start padding of the same size. When
                // the first box stands alone it gets no end padding.
                val end = if (secondIconVisible) AppTheme.sizes.outerSpacing3XS else AppTheme.sizes.outerSpacingNone
                // Because padding comes before clickable, the padded strip lies outside the click
                // target. The click is enabled only when onFirstIconClick is non-null. The test
                // tag prefix "1" is used only when a second box follows; otherwise the prefix is
                // null.
                Box(
                    modifier = Modifier
                        .testTagWithPrefix(if (secondIconVisible) "1" else null, "icon")
                        .size(AppTheme.sizes.sizing3XL)
                        .padding(end = end)
                        .clickable(
                            onClick = { onFirstIconClick?.invoke() },
                            enabled = onFirstIconClick != null,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A null painter leaves the box empty but still sized and clickable; a given
                    // icon is drawn at sizingL, centred in the box.
                    firstIcon?.let {
                        CocoIcon(
                            modifier = Modifier
                                .size(AppTheme.sizes.sizingL)
                                .align(Alignment.Center),
                            icon = it,
                            contentDescription = firstIconDescription,
                            tint = firstIconColor,
                        )
                    }
                }
            }
            // The second box depends only on secondIconVisible, not on the first flag, and always
            // carries a start padding of outerSpacing3XS.
            if (secondIconVisible) {
                Box(
                    modifier = Modifier
                        .testTagWithPrefix("2", "icon")
                        .size(AppTheme.sizes.sizing3XL)
                        .padding(start = AppTheme.sizes.outerSpacing3XS)
                        .clickable(
                            onClick = { onSecondIconClick?.invoke() },
                            enabled = onSecondIconClick != null,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    secondIcon?.let {
                        CocoIcon(
                            modifier = Modifier
                                .size(AppTheme.sizes.sizingL)
                                .align(Alignment.Center),
                            icon = it,
                            contentDescription = secondIconDescription,
                            tint = secondIconColor,
                        )
                    }
                }
            }
            // The third box is likewise independent of the other two flags; it gets the "3" prefix
            // and the same start padding and size as the second.
            if (thirdIconVisible) {
                Box(
                    modifier = Modifier
                        .testTagWithPrefix("3", "icon")
                        .size(AppTheme.sizes.sizing3XL)
                        .padding(start = AppTheme.sizes.outerSpacing3XS)
                        .clickable(
                            onClick = { onThirdIconClick?.invoke() },
                            enabled = onThirdIconClick != null,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    thirdIcon?.let {
                        CocoIcon(
                            modifier = Modifier
                                .size(AppTheme.sizes.sizingL)
                                .align(Alignment.Center),
                            icon = it,
                            contentDescription = thirdIconDescription,
                            tint = thirdIconColor,
                        )
                    }
                }
            }
        }
        // The balance line fills the width below the row and shares the centring flag with the
        // headline, so both are centred or neither is.
        if (balance != null) {
            CocoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("balance"),
                text = balance,
                style = AppTheme.typography.h2Default,
                textAlign = if (centerText) TextAlign.Center else null,
            )
        }
    }
}

/**
 * Resource-id overload, called only by the resource-icon headline in this file. Icons arrive as
 * drawable ids and are loaded with painterResource, every icon has a null content description, and
 * all icons share the one iconAndBadgeClick callback.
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
    // The vertical padding adds outerSpacing3XS above and below the whole block, and merging
    // semantics makes the icons, badge and texts one accessibility node.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(vertical = AppTheme.sizes.outerSpacing3XS)
            .semantics(mergeDescendants = true) {}
    ) {
        // An icon1 of 0 removes the entire row. icon2, icon3 and the badge are then not drawn
        // either, even if they are set.
        if (icon1 != 0) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // Each icon is sized sizingM and is clickable only when iconAndBadgeClick is
                // non-null; its tint is passed as null.
                CocoIcon(
                    icon = painterResource(icon1),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("icon1")
                        .size(AppTheme.sizes.sizingM)
                        .clickable(
                            enabled = iconAndBadgeClick != null,
                            onClick = {
                                iconAndBadgeClick?.invoke()
                            }
                        ),
                    tint = null
                )
                // The second and third icons apply a start padding of outerSpacing3XS before their
                // size, so each sits that far from the icon before it.
                if (icon2 != null) {
                    CocoIcon(
                        icon = painterResource(icon2),
                        contentDescription = null,
                        modifier = Modifier
                            .testTag("icon2")
                            .padding(start = AppTheme.sizes.outerSpacing3XS)
                            .size(AppTheme.sizes.sizingM)
                            .clickable(
                                enabled = iconAndBadgeClick != null,
                                onClick = {
                                    iconAndBadgeClick?.invoke()
                                }
                            ),
                        tint = null
                    )
                }
                if (icon3 != null) {
                    CocoIcon(
                        icon = painterResource(icon3),
                        contentDescription = null,
                        modifier = Modifier
                            .testTag("icon3")
                            .padding(start = AppTheme.sizes.outerSpacing3XS)
                            .size(AppTheme.sizes.sizingM)
                            .clickable(
                                enabled = iconAndBadgeClick != null,
                                onClick = {
                                    iconAndBadgeClick?.invoke()
                                }
                            ),
                        tint = null
                    )
                }
                // The badge sits at the end of the icon row and needs both its text and its tag. A
                // tag without text, or text without a tag, draws nothing.
                if (badgeText != null && badgeTag != null) {
                    CocoBadgeWithIcon(text = badgeText.text, tag = badgeTag)
                }
            }
        }
        // stack, price and subline each appear only when non-null, in this order, and each has a
        // top padding of outerSpacing3XS.
        if (stack != null) {
            CocoText(
                stack,
                modifier = Modifier
                    .testTag("stack")
                    .padding(top = AppTheme.sizes.outerSpacing3XS)
                    .align(Alignment.Start),
                style = AppTheme.typography.captionBolder
            )
        }
        // The price uses h4Default, the same style as the price in ContainerBelow.
        if (price != null) {
            CocoText(
                price,
                modifier = Modifier
                    .testTag("price")
                    .padding(top = AppTheme.sizes.outerSpacing3XS),
                style = AppTheme.typography.h4Default
            )
        }
        // The subline is drawn in the supplementary text colour with the captionDefault style.
        if (subline != null) {
            CocoText(
                subline,
                modifier = Modifier
                    .testTag("subline")
                    .padding(top = AppTheme.sizes.outerSpacing3XS)
                    .align(Alignment.Start),
                color = AppTheme.color.textSupplementary,
                style = AppTheme.typography.captionDefault
            )
        }
    }
}

/**
 * Lower container of both headline forms. The general CocoProductHeadline calls it when
 * renderHeadline holds, and the resource-icon form calls it when ContainerType.BELOW is chosen.
 */
@Composable
fun ContainerBelow(
    price: AnnotatedString?,
    badgeText: AnnotatedString?,
    subline: AnnotatedString?,
    badgeTag: BadgeTag?
) {
    // Uses the same outerSpacing3XS vertical padding and merged semantics as the upper containers.
    Column(
        modifier = Modifier
            .padding(vertical = AppTheme.sizes.outerSpacing3XS)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row is always created, even when price and badge are both absent; in that case it
        // has no children.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The price's end padding of outerSpacingS separates it from a badge that follows in
            // the same row.
            price?.let {
                CocoText(
                    it,
                    modifier = Modifier
                        .padding(end = AppTheme.sizes.outerSpacingS)
                        .testTag("price"),
                    style = AppTheme.typography.h4Default
                )
            }
            // The badge requires both text and tag; in the general headline these are caption and
            // badge, so a caption without a badge tag shows nothing.
            if (badgeText != null && badgeTag != null) {
                CocoBadgeWithIcon(text = badgeText.text, tag = badgeTag)
            }
        }
        // Padding comes after align here, so the subline sits outerSpacing3XS below the price row.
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

/** Which of the two containers the resource-icon headline draws. */
enum class ContainerType { ABOVE, BELOW }

/**
 * Resource-icon headline of the previews below: plain strings, drawn by the top-aligned container
 * (icons, stack, price, subline) or the bottom-aligned one (price and badge, subline).
 */
@Composable
fun CocoProductHeadline(
    icon1: Int = 0,
    icon2: Int? = null,
    icon3: Int? = null,
    stack: String? = null,
    price: String? = null,
    subline: String? = null,
    badgeText: String? = null,
    badgeTag: BadgeTag? = null,
    iconAndBadgeClick: (() -> Unit)? = null,
    containerTypeToDisplay: ContainerType = ContainerType.ABOVE,
) {
    // Exactly one container is drawn per call. BELOW passes no icons, stack or click callback, so
    // those arguments have no effect in that mode.
    when (containerTypeToDisplay) {
        // Each string is wrapped only when non-null, so absent texts stay null and their lines are
        // skipped.
        ContainerType.ABOVE -> ContainerAbove(
            icon1 = icon1,
            icon2 = icon2,
            icon3 = icon3,
            stack = stack?.let { AnnotatedString(it) },
            price = price?.let { AnnotatedString(it) },
            badgeText = badgeText?.let { AnnotatedString(it) },
            iconAndBadgeClick = iconAndBadgeClick,
            badgeTag = badgeTag,
            subline = subline?.let { AnnotatedString(it) },
        )
        ContainerType.BELOW -> ContainerBelow(
            price = price?.let { AnnotatedString(it) },
            badgeText = badgeText?.let { AnnotatedString(it) },
            subline = subline?.let { AnnotatedString(it) },
            badgeTag = badgeTag,
        )
    }
}

/**
 * Shows one resource icon with a price and a subline; with no stack or badge, only the icon row,
 * the price and the subline appear.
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

@Preview
@Composable
fun HeadlineOneIconWithoutContainerPreview() {
    AppTheme {
        Surface {
            // Same arguments as the preview above, wrapped in a Surface so the headline is drawn
            // on the Surface's background.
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
        // Adds a second icon, which sits outerSpacing3XS after the first through its start
        // padding.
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
        // All three icons share one row; without a badge the row ends after icon3.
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
            // Two-icon sample drawn inside a Surface.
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
            // Three-icon sample drawn inside a Surface.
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

@Preview
@Composable
fun HeadlinePreview() {
    AppTheme {
        // The fullest sample. containerTypeToDisplay keeps its ABOVE default, and badgeText and
        // badgeTag are both set, so the badge appears after the three icons, followed by the
        // stack, price and subline lines.
        CocoProductHeadline(
            icon1 = R.drawable.ic_chart_light,
            icon2 = R.drawable.ic_ki_tools_light,
            icon3 = R.drawable.ic_ko_logo_schwarz,
            stack = "Knock-Out Stack",
            price = "169,00EUR",
            subline = "Knock-Out wird am 28.04.2023 mit 1,00 EUR gewählt",
            badgeText = "NEU",
            badgeTag = BadgeTag.NEUTRAL_FILLED
        )
    }
}

// Preview composables; each wraps one headline sample in the app theme.

@Composable
fun HeadlinePreviewNoPriceAndValue() = AppTheme {
    // Positional arguments follow CocoProductHeadlineTitle's order: label, spacing 0.dp, headline
    // "WKN", emphasis false and showBadge false. showBadge false turns off the two-line cap, and
    // 0.dp leaves no vertical padding.
    CocoProductHeadlineTitle(Modifier, "Content Heading", 0.dp, "WKN", false, false)
}

@Composable
fun HeadlineWithoutContainerPreview() = AppTheme {
    // Arguments map to label, spacing, headline "WKN", balance "Underlying", emphasis and
    // showBadge. With a balance present, the headline switches to h2Lighter and the balance line
    // appears below it.
    CocoProductHeadlineWithoutContainer(Modifier, "Content Heading", 0.dp, "WKN", "Underlying", false, false)
}

@Composable
fun Headline() = AppTheme {
    // Differs from the call above only in passing emphasis as true; showBadge false again removes
    // the two-line cap.
    CocoProductHeadlineWithoutContainer(Modifier, "Content Heading", 0.dp, "WKN", "Underlying", true, false)
}

@PreviewCoco
@Composable
fun HeadlinePreviewForBigTextSizeAndOrientation() = AppTheme {
    // Same arguments as Headline, rendered under the PreviewCoco annotation.
    CocoProductHeadlineWithoutContainer(Modifier, "Content Heading", 0.dp, "WKN", "Underlying", true, false)
}
