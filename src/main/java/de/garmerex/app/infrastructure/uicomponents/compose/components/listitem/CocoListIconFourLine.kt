package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIconOnSurface
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Coco list ICON FOUR LINE
 * It shows a left aligned [icon] with a start padding of dimension03, followed by [headlineText],
 * the two sub text lines [subTextLine1] and [subTextLine2] and [moreInformationLine],
 * and a chevron icon on the right side.
 *
 * Note: subTextLine1 and subTextLine2 are limited to one line each and get ellipsized.
 *
 *  @param modifier single modifier for customization.
 *  @param testTagPrefix prefix for testTag.
 *  @param icon icon that will be shown at the left side.
 *  @param contentDescription description that can be used for accessibility.
 *  @param headlineText the headline text.
 *  @param subTextLine1 the first sub text.
 *  @param subTextLine2 the second sub text.
 *  @param moreInformationLine the text line below the sub texts.
 *  @param enabled state of composable.
 *  @param onClick trigger on click.
 */
@Composable
public fun CocoListIconFourLine(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    icon: Painter,
    contentDescription: String? = null,
    headlineText: String,
    subTextLine1: String,
    subTextLine2: String,
    moreInformationLine: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The interaction source is remembered so the clickable modifier gets the same instance on
    // every recomposition. Together with indication = null, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The caller's modifier comes first, and padding is applied before clickable, so the padded
    // border of the row does not react to taps. Only the inner area does.
    Row(
        modifier = modifier
            .testTagWithPrefix(testTagPrefix, "ListIconFourLine")
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.dimension.dimension02,
                vertical = AppTheme.dimension.dimension05,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null, // no click indication
                enabled = enabled,
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same enabled flag goes to every child and to clickable. When it is false, taps are
        // ignored and all parts are drawn in their disabled state.
        CocoIconOnSurface(
            type = IconOnSurfaceType.Default(icon),
            modifier = Modifier.padding(start = AppTheme.dimension.dimension03),
            contentDescription = contentDescription,
            enabled = enabled,
        )

        // weight(1f) gives the text column all width left after the icon and chevron, so long text
        // cannot push the chevron off the row.
        Column(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimension.dimension04,
                ).weight(1f),
        ) {
            CocoText(
                text = headlineText,
                modifier = Modifier.testTag("headline"),
                enabled = enabled,
                style = AppTheme.typography.body1Bolder,
            )
            // Both sub text lines are kept to one line and ellipsized. The headline and the
            // more-information line have no limit and may wrap, making the row taller.
            CocoText(
                text = subTextLine1,
                modifier = Modifier.testTagWithPrefix("1", "subtext"),
                enabled = enabled,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = AppTheme.typography.body1Default,
            )
            CocoText(
                text = subTextLine2,
                modifier = Modifier.testTagWithPrefix("2", "subtext"),
                enabled = enabled,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = AppTheme.typography.body1Default,
            )
            CocoText(
                text = moreInformationLine,
                modifier = Modifier.testTag("additionalInfo"),
                enabled = enabled,
                style = AppTheme.typography.body1Bolder,
            )
        }

        // The chevron gets no content description and no click handler of its own. A tap on it is
        // handled by the row's clickable.
        Column(
            horizontalAlignment = Alignment.End,
        ) {
            CocoIcon(
                icon = painterResource(R.drawable.ic_chevron_right_black_24x24),
                enabled = enabled,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
public fun CocoListIconFourLinePreview() {
    AppTheme {
        Column {
            CocoListIconFourLine(
                icon = painterResource(id = R.drawable.ic_person_black_24x24),
                headlineText = "Flinkcoin sparen GS",
                subTextLine1 = "E-Wallet",
                subTextLine2 = "E-Wallet",
                moreInformationLine = "0,00 EUR",
                onClick = {},
            )
        }
    }
}
