/*
 * Lays out action cards as a vertical column of one-line cards built from a list of items, marking
 * the card whose index equals the selected index. Each card takes its icon, headline and
 * description from its item and calls that item's click handler when tapped.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoCardOneLine
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * No card is marked when selectedIndex lies outside the list's indices, for example -1, and an
 * empty list gives an empty column.
 */
@Composable
public fun CoCoActionCards(
    items: List<ActionCardItem>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    idPrefix: String? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS),
        horizontalAlignment = Alignment.Start,
    ) {
        // Card ids come from the prefix and the list position, so a prefix of "menu" gives
        // "menu-item-0", "menu-item-1", and so on.
        items.forEachIndexed { index, item ->
            CocoCardOneLine(
                modifier = Modifier.fillMaxWidth(),
                idPrefix = "$idPrefix-item-$index",
                leadingIconRes = item.icon,
                headline = item.headline,
                allowSpaceForIcon = true,
                isSelected = index == selectedIndex,
                showErrorFrame = false,
                contentDescription = item.iconDescription,
                onClick = { item.onClick.invoke() },
            )
        }
    }
}

@PreviewCoco
@Composable
public fun PreviewCoCoActionCards() {
    AppTheme { }
}
