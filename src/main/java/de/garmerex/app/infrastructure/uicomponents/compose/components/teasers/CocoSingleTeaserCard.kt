package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoButton
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIconOnSurface
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoImageOnSurface
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ImageOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme


/**
 * Single teaser card with headline and one line of small label.
 */
@Composable
fun CocoSingleTeaserCardSingleLine(
    isStatusCard: Boolean,
    headline: String,
    smallLabel: String,
    icon: Painter? = null,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) = CocoSingleTeaserCard(modifier, isStatusCard, headline, smallLabel, 1, icon, null, null, ButtonState.Enabled, onClick)

/**
 * Single teaser card whose small label takes up to three lines, with an optional link button.
 */
@Composable
fun CocoSingleTeaserCardMultipleLines(
    isStatusCard: Boolean,
    headline: String,
    smallLabel: String,
    icon: Painter? = null,
    linkLabel: String? = null,
    linkTrailing: IconOnSurfaceType? = null,
    state: ButtonState = ButtonState.Enabled,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) = CocoSingleTeaserCard(modifier, isStatusCard, headline, smallLabel, 3, icon, linkLabel, linkTrailing, state, onClick)

/**
 * Single teaser card for an article: image, headline, up to three lines of small label and an
 * optional date and hour line.
 */
@Composable
fun CocoSingleTeaserCardArticle(
    isStatusCard: Boolean,
    headline: String,
    smallLabel: String,
    image: ImageOnSurfaceType,
    date: String? = null,
    hour: String? = null,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) = CocoSingleTeaserCard(modifier, isStatusCard, headline, smallLabel, 3, null, null, null, ButtonState.Enabled, onClick, { CocoImageOnSurface(type = image) }) {
    if (date != null || hour != null) {
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension02)) {
            date?.let { CocoText(text = it, modifier = Modifier.testTag("date"), style = AppTheme.typography.body2Default) }
            hour?.let { CocoText(text = it, modifier = Modifier.testTag("hour"), style = AppTheme.typography.body2Default) }
        }
    }
}

@Composable
private fun CocoSingleTeaserCard(
    modifier: Modifier,
    isStatusCard: Boolean,
    headline: String,
    smallLabel: String,
    maxLines: Int,
    icon: Painter?,
    linkLabel: String?,
    linkTrailing: IconOnSurfaceType?,
    state: ButtonState,
    onClick: () -> Unit,
    leading: (@Composable () -> Unit)? = null,
    footer: @Composable () -> Unit = {},
) {
    // A status card is outlined; the plain teaser is not.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (isStatusCard) Modifier.border(1.dp, AppTheme.color.borderActive) else Modifier)
            .clickable(onClick = onClick)
            .padding(AppTheme.dimension.dimension04),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension04),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leading?.invoke()
        icon?.let { CocoIcon(modifier = Modifier.size(AppTheme.dimension.dimension06), icon = it) }
        Column(modifier = Modifier.weight(1f)) {
            CocoText(text = headline, modifier = Modifier.testTag("headline"), style = AppTheme.typography.body1Bolder)
            CocoText(text = smallLabel, modifier = Modifier.testTag("smallLabel"), style = AppTheme.typography.body2Default, maxLines = maxLines)
            if (linkLabel != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CocoButton(text = linkLabel, state = state, buttonTag = ButtonTag.X_SMALL, isPrimary = false, onClick = onClick)
                    linkTrailing?.let { CocoIconOnSurface(type = it) }
                }
            }
            footer()
        }
    }
}
