/*
 * Renders one row of a card list: an image of the item beside a column holding its title and
 * subtitle, all drawn by invoking the object with an item index. Both the image and the column are
 * itemWidth dp wide. In tooling preview each text comes from the entry's preview string. Otherwise
 * it comes from joiner, called with the entry's cmsFile and contentId and remembered under those
 * two keys. The index must lie within items, since items[index] is read directly and would throw
 * otherwise.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Main content of each section type where the image is part of the row.
 *
 * @param itemWidth of each card.
 * @param items to be displayed.
 * @param joiner resolves the text of a content entry; the result is remembered per entry.
 */
class CardRowContent(
    private val itemWidth: Float,
    private val items: List<PageItem>,
    private val joiner: (cmsFile: String, contentId: String) -> String
) {
    /**
     * Shows the image of the item next to its title and subtitle.
     *
     * @param index of the item to display.
     */
    @Composable
    operator fun invoke(index: Int) {
        // SpaceBetween places any leftover width between the two children; e.g. itemWidth 150 in a
        // 360dp row leaves a 60dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes after width, so it is taken from inside the itemWidth box rather than
            // added to it; ContentScale.Inside only shrinks the image, never enlarges it, and the
            // null description marks it as decorative.
            Image(
                modifier = Modifier
                    .width(itemWidth.dp)
                    .fillMaxHeight()
                    .padding(end = DimenTokens.dimen06),
                painter = painterResource(items[index].position),
                contentScale = ContentScale.Inside,
                contentDescription = null
            )
            // Together with the image's end padding, this start padding makes the visual gap
            // between image and text twice dimen06.
            Column(
                modifier = Modifier
                    .width(itemWidth.dp)
                    .fillMaxHeight()
                    .padding(start = DimenTokens.dimen06),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = when (LocalInspectionMode.current) {
                        // LocalInspectionMode is true only under preview tooling, so joiner is
                        // never called there.
                        true -> items[index].title.preview
                        else -> remember(
                            items[index].title.contentId,
                            items[index].title.cmsFile,
                        ) {
                            // Because the keys are only contentId and cmsFile, joiner re-runs when
                            // either changes, not on every recomposition; a new joiner lambda
                            // alone does not refresh the text.
                            joiner(
                                items[index].title.cmsFile,
                                items[index].title.contentId,
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = ThemeLocals.localColors.textColor,
                    style = ThemeLocals.localTypography.titleStyle,
                    textAlign = TextAlign.Center
                )
                // Same lookup path as the title, but with body style and dimen08 top padding to
                // separate it from the title.
                Text(
                    text = when (LocalInspectionMode.current) {
                        true -> items[index].subtitle.preview
                        else -> remember(
                            items[index].subtitle.contentId,
                            items[index].subtitle.cmsFile,
                        ) {
                            joiner(
                                items[index].subtitle.cmsFile,
                                items[index].subtitle.contentId,
                            )
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = DimenTokens.dimen08),
                    color = ThemeLocals.localColors.textColor,
                    style = ThemeLocals.localTypography.bodyStyle,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
