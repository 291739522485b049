package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBadge
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// A list line with the label at the start, then the value and a badge at the end.
@Composable
fun CocoListBadge(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    badgeValue: String,
    badgeTag: BadgeTag,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = AppTheme.sizes.outerSpacingM),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CocoText(text = label, modifier = Modifier.weight(1f).testTag("label"))
        CocoText(text = value, modifier = Modifier.testTag("value"), style = AppTheme.typography.body1Bolder)
        CocoBadge(text = badgeValue, tag = badgeTag)
    }
}
