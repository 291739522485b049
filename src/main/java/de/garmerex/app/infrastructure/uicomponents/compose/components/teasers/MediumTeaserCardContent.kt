/*
 * Renders a fixed-size teaser card with a one-line headline and subline, followed by a badge that
 * can be drawn in the inverse theme. The constructor values hold all the content, and invoke()
 * lays them out top to bottom in a column. The card responds to clicks only when a click handler
 * is given.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBadge
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBadgeWithIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

class MediumTeaserCardContent(
    private val onClick: (() -> Unit)?,
    private val headline: String,
    private val subline: String,
    private val inversed: Boolean,
    private val showBadgeIcon: Boolean,
    private val badgeText: String,
    private val badgeTag: BadgeTag
) {

    @Composable
    operator fun invoke() {
        // Clicking is disabled when onClick is null, and remember keyed on onClick reuses the same
        // wrapper lambda across recompositions until the handler changes.
        Column(
            modifier = Modifier
                .width(196.dp)
                .height(108.dp)
                .padding(AppTheme.dimension.dimension04)
                .clickable(enabled = onClick != null, onClick = remember(onClick) { { onClick?.invoke() } }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each text is clipped to one line with an ellipsis to fit the fixed card size, and
            // test tags let UI tests find the headline and subline.
            CocoText(
                text = headline,
                modifier = Modifier.testTag("headline"),
                style = AppTheme.typography.body1Bolder,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            CocoText(
                text = subline,
                modifier = Modifier.testTag("subline"),
                style = AppTheme.typography.body1Default,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.height(AppTheme.dimension.dimension02))
            // Only the badge is wrapped in this theme, so inversed affects the badge but not the
            // texts above it.
            AppTheme(isInverse = inversed) {
                // showBadgeIcon picks the icon variant of the badge, and both variants receive the
                // same text and tag.
                if (showBadgeIcon) {
                    CocoBadgeWithIcon(
                        text = badgeText,
                        tag = badgeTag
                    )
                } else {
                    CocoBadge(
                        text = badgeText,
                        tag = badgeTag
                    )
                }
            }
        }
    }
}
