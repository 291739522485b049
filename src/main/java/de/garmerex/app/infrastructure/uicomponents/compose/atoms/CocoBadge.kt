/*
 * Draws small rounded badges: a colored strip with an optional icon and a bold, centered label,
 * styled by a BadgeTag. The String-based wrappers turn the text into an AnnotatedString, add a
 * test tag through testTagWithPrefix and hand off to the AnnotatedString CocoBadge. That CocoBadge
 * picks the background, the icon and the text color with three exhaustive when expressions over
 * BadgeTag. The onSurface flag changes only the NEUTRAL case. Each preview at the end renders one
 * variant inside AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Badge with text only: no icon, and the tag stays NEUTRAL with onSurface false, so it gets
 * backgroundSurfaces and textDefault.
 */
@Composable
fun CocoTextBadge(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    text: String,
) {
    CocoBadge(
        modifier = modifier.testTagWithPrefix(testTagPrefix, "TextBadge"),
        text = AnnotatedString(text),
        showIcon = false,
    )
}

/**
 * Same as CocoTextBadge but with onSurface true, so NEUTRAL uses backgroundOnSurfaces and
 * textOnIcon. It uses the same "TextBadge" test-tag suffix.
 */
@Composable
fun CocoTextBadgeFill(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    text: String,
) {
    CocoBadge(
        modifier = modifier.testTagWithPrefix(testTagPrefix, "TextBadge"),
        text = AnnotatedString(text),
        showIcon = false,
        onSurface = true,
    )
}

/**
 * Leaves showIcon at its default of true, so the icon that matches the tag sits before the label.
 */
@Composable
fun CocoBadgeWithIcon(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    text: String,
    tag: BadgeTag = BadgeTag.NEUTRAL,
) {
    CocoBadge(
        modifier = modifier.testTagWithPrefix(testTagPrefix, "Badge"),
        text = AnnotatedString(text),
        tag = tag,
    )
}

/**
 * A String argument picks this overload over the AnnotatedString one, and this overload turns the
 * icon off.
 */
@Composable
fun CocoBadge(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    text: String,
    tag: BadgeTag = BadgeTag.NEUTRAL,
) {
    CocoBadge(
        modifier = modifier.testTagWithPrefix(testTagPrefix, "Badge"),
        text = AnnotatedString(text),
        showIcon = false,
        tag = tag,
    )
}

/**
 * Null text means no label at all. Empty or blank text still adds a label, but it removes the gap
 * after the icon.
 */
@Composable
fun CocoBadge(
    modifier: Modifier = Modifier,
    text: AnnotatedString? = null,
    showIcon: Boolean = true,
    tag: BadgeTag = BadgeTag.NEUTRAL,
    iconTint: Color? = null,
    onSurface: Boolean = false,
) {
    // The corner radius and the row's horizontal padding both use dimension01. The elevation of
    // dimensionNull keeps the Card flat.
    val shape = RoundedCornerShape(AppTheme.dimension.dimension01)
    val elevation = AppTheme.dimension.dimensionNull

    Card(
        modifier = modifier,
        elevation = elevation,
        shape = shape
    ) {
        // The color goes on the inner Row rather than on the Card, and the Card's shape rounds it.
        // NEUTRAL_NEGATIVE shares backgroundSurfaces with plain NEUTRAL, so only its icon sets it
        // apart.
        val backgroundColor = when (tag) {
            BadgeTag.NEGATIVE -> AppTheme.color.backgroundNegative
            BadgeTag.POSITIVE -> AppTheme.color.backgroundPositive
            BadgeTag.NEUTRAL_NEGATIVE -> AppTheme.color.backgroundSurfaces
            BadgeTag.NEUTRAL_FILLED -> AppTheme.color.backgroundOnSurfaces
            // Example: CocoTextBadgeFill passes onSurface = true, which gives
            // backgroundOnSurfaces. Every other caller here gets backgroundSurfaces.
            BadgeTag.NEUTRAL -> if (onSurface) AppTheme.color.backgroundOnSurfaces else AppTheme.color.backgroundSurfaces
            BadgeTag.WARNING -> AppTheme.color.backgroundWarning
        }

        Row(
            modifier = Modifier
                .background(backgroundColor)
                .padding(horizontal = AppTheme.dimension.dimension01),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            if (showIcon) {
                // AnnotatedString is a CharSequence, so isNullOrBlank works on it. With text ""
                // the end padding is zero, and the icon has no gap before the empty label.
                val horizontalPadding = if (text.isNullOrBlank())
                    AppTheme.dimension.dimensionNull
                else
                    AppTheme.dimension.dimension01

                // The Box fixes the badge height at dimension05 while the icon stays 14dp. The
                // icon's own align(Center) sets its place instead of the Box's TopStart.
                Box(
                    modifier = Modifier
                        .height(AppTheme.dimension.dimension05)
                        .padding(end = horizontalPadding),
                    contentAlignment = Alignment.TopStart
                ) {
                    val icon: Painter = painterResource(
                        id = when (tag) {
                            BadgeTag.NEGATIVE -> R.drawable.ic_arrow_negative
                            BadgeTag.POSITIVE -> R.drawable.ic_arrow_positive
                            BadgeTag.NEUTRAL_NEGATIVE -> R.drawable.ic_arrow_neutral_negative
                            // NEUTRAL_FILLED and NEUTRAL share the neutral arrow.
                            BadgeTag.NEUTRAL_FILLED,

                            BadgeTag.NEUTRAL -> R.drawable.ic_arrow_neutral

                            BadgeTag.WARNING -> R.drawable.ic_info_warning
                        }
                    )
                    CocoIcon(
                        modifier = Modifier.align(Alignment.Center).size(14.dp),
                        icon = icon,
                        tint = iconTint
                    )
                }
            }
            // Any non-null text is rendered, even an empty one, so the label node tagged "label"
            // is still there.
            text?.let {
                CocoText(
                    modifier = Modifier.align(Alignment.CenterVertically).testTag("label"),
                    text = it,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body2Bolder,
                    color = when (tag) {
                        BadgeTag.NEGATIVE -> AppTheme.color.textNegative
                        BadgeTag.POSITIVE -> AppTheme.color.textPositive
                        BadgeTag.NEUTRAL_NEGATIVE -> AppTheme.color.textDefault
                        BadgeTag.NEUTRAL_FILLED -> AppTheme.color.textOnIcon
                        // textOnIcon pairs with the backgroundOnSurfaces chosen for the filled and
                        // onSurface cases.
                        BadgeTag.NEUTRAL ->  if (onSurface) AppTheme.color.textOnIcon else AppTheme.color.textDefault
                        BadgeTag.WARNING -> AppTheme.color.textWarning
                    },
                )
            }
        }
    }
}

//Preview

@Preview
@Composable
fun BadgePositiveWithIcon() = AppTheme {
    CocoBadgeWithIcon(text = "000.000.000", tag = BadgeTag.POSITIVE)
}

@Preview
@Composable
fun BadgeNegativeWithIcon() = AppTheme {
    CocoBadgeWithIcon(text = "000.000.000", tag = BadgeTag.NEGATIVE)
}

@Preview
@Composable
fun BadgeNeutralWithIcon() = AppTheme {
    CocoBadgeWithIcon(text = "000.000.000", tag = BadgeTag.NEUTRAL)
}

@Preview
@Composable
fun BadgeNeutralNegativeWithIcon() = AppTheme {
    CocoBadgeWithIcon(text = "000.000.000", tag = BadgeTag.NEUTRAL_NEGATIVE)
}

@Preview
@Composable
fun BadgePositive() = AppTheme {
    CocoBadge(text = "000.000.000", tag = BadgeTag.POSITIVE)
}

@Preview
@Composable
fun BadgeEmptyTextPositive() = AppTheme {
    // The String overload is used here, so this shows a badge with no icon and an empty label.
    CocoBadge(text = "", tag = BadgeTag.POSITIVE)
}

@Preview
@Composable
fun CreateTextBadgePreview() = AppTheme {
    CocoTextBadge(text = "Sample Text")
}

@Preview
@Composable
fun createTextBadge2Preview() = AppTheme {
    CocoTextBadgeFill(text = "Sample Text")
}

@Preview
@Composable
fun BadgeWarningWithIcon() = AppTheme {
    // This shows WARNING with its info icon and empty text, which takes the zero-padding branch.
    CocoBadgeWithIcon(text = "", tag = BadgeTag.WARNING)
}
