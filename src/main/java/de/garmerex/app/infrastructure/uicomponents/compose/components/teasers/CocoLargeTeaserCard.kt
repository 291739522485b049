package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBadge
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoImage
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// Sample texts of the large teaser card previews.
internal const val textThreeLines = "Teaser text that runs over three lines in the large teaser card of the design system."
internal const val textFourLines = "Teaser text that runs over four lines in the large teaser card of the design system, with a longer sentence."

/**
 * Large teaser card with an icon above headline, text and an optional badge.
 */
@Composable
fun CocoLargeTeaserCardIcon(
    headline: String,
    text: String,
    icon: Painter,
    inCarousel: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    badge: String? = null,
) = CocoLargeTeaserCard(modifier, headline, text, badge, inCarousel, onClick) {
    CocoIcon(modifier = Modifier.size(AppTheme.dimension.dimension06), icon = icon)
}

/**
 * Large teaser card with an illustration above headline, text and an optional badge.
 */
@Composable
fun CocoLargeTeaserCardIllustration(
    headline: String,
    text: String,
    illustration: Painter,
    inCarousel: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    badge: String? = null,
) = CocoLargeTeaserCard(modifier, headline, text, badge, inCarousel, onClick) {
    CocoImage(painter = illustration, modifier = Modifier.size(96.dp))
}

@Composable
private fun CocoLargeTeaserCard(
    modifier: Modifier,
    headline: String,
    text: String,
    badge: String?,
    inCarousel: Boolean,
    onClick: () -> Unit,
    visual: @Composable () -> Unit,
) {
    // In a carousel the card keeps a fixed width so the next card peeks in; otherwise it fills the row.
    Column(
        modifier = modifier
            .then(if (inCarousel) Modifier.width(296.dp) else Modifier.fillMaxWidth())
            .clickable(onClick = onClick)
            .padding(AppTheme.dimension.dimension04)
    ) {
        visual()
        CocoText(
            text = headline,
            modifier = Modifier.padding(top = AppTheme.dimension.dimension04).testTag("headline"),
            style = AppTheme.typography.body1Bolder,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        CocoText(
            text = text,
            modifier = Modifier.testTag("text"),
            style = AppTheme.typography.body1Default,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4
        )
        badge?.let { CocoBadge(modifier = Modifier.padding(top = AppTheme.dimension.dimension02), text = it) }
    }
}
