package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBadge
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIconOnSurface
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme


/**
 * Medium teaser card with headline, supporting text, a price and a badge.
 * [hasClearView] draws the card without its surface background.
 */
@Composable
fun CocoMediumTeaserCardWithBadge(
    showAccent: Boolean,
    headline: String,
    supportingText: String,
    priceText: String,
    badgeTag: BadgeTag,
    modifier: Modifier = Modifier,
    hasClearView: Boolean = false,
) = CocoMediumTeaserCard(modifier, showAccent, hasClearView, headline, supportingText) {
    CocoText(
        text = priceText,
        modifier = Modifier.testTag("price"),
        style = AppTheme.typography.body1Bolder,
        maxLines = 1
    )
    CocoBadge(tag = badgeTag)
}

/**
 * Medium teaser card with an icon on a surface above headline and supporting text.
 */
@Composable
fun CocoMediumTeaserCardWithIcon(
    showAccent: Boolean,
    headline: String,
    supportingText: String,
    iconOnSurfaceType: IconOnSurfaceType,
    modifier: Modifier = Modifier,
) = CocoMediumTeaserCard(modifier, showAccent, false, headline, supportingText) {
    CocoIconOnSurface(type = iconOnSurfaceType)
}

@Composable
private fun CocoMediumTeaserCard(
    modifier: Modifier,
    showAccent: Boolean,
    hasClearView: Boolean,
    headline: String,
    supportingText: String,
    extra: @Composable () -> Unit,
) {
    Row(
        modifier = modifier
            .width(196.dp)
            .height(IntrinsicSize.Min)
            .background(if (hasClearView) Color.Transparent else AppTheme.color.backgroundSurfaces)
    ) {
        // The accent is a brand-coloured bar along the card's start edge.
        if (showAccent) {
            Column(Modifier.width(AppTheme.dimension.dimension01).fillMaxHeight().background(AppTheme.color.backgroundBrand)) {}
        }
        Column(modifier = Modifier.padding(AppTheme.dimension.dimension04)) {
            CocoText(
                text = headline,
                modifier = Modifier.testTag("headline"),
                style = AppTheme.typography.body1Bolder,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            CocoText(
                text = supportingText,
                modifier = Modifier.testTag("supportingText"),
                style = AppTheme.typography.body1Default,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            extra()
        }
    }
}
