/*
 * Lays out caller-supplied composable cards in a horizontally scrolling lazy row, using theme
 * dimensions for the side padding and the gap between cards. Each list entry is invoked as one
 * lazy item, and the test tag is combined with the caller's tag through testTagWithPrefix.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.carousels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Compact CardCarousel
 *
 * @param items The list of composable items
 * @param modifier The Modifier
 * @param withStatus whether the carousel shows cards with a status
 * @param testTag the testTag
 */
@Composable
fun CocoCompactCardCarousel(
    items: List<@Composable LazyItemScope.() -> Unit>,
    modifier: Modifier = Modifier,
    withStatus: Boolean = false,
    testTag: String? = null
) {
    // With withStatus true the tag becomes CompactCardCarouselWithStatus; otherwise it stays
    // CompactCardCarousel.
    val tag = "CompactCardCarousel".let { t ->
        if (withStatus) "${t}WithStatus" else t
    }
    // fillMaxWidth follows the caller's modifier, and contentPadding pads the scrolled content, so
    // the side gaps sit before the first and after the last card.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .testTagWithPrefix(testTag, tag),
        contentPadding = PaddingValues(
            horizontal = AppTheme.dimension.dimension05,
            vertical = 0.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension02)
    ) {
        // Items are addressed by index without keys; an empty list yields an empty row.
        items(items.size) { index ->
            items[index]()
        }
    }
}

@Composable
@PreviewCoco
fun CocoCompactCardCarouselPreview() =
    AppTheme {
    }
