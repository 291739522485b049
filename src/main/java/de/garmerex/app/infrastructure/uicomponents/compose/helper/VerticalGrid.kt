/*
 * Arranges composable cells into a grid with columnCount columns. The item list is padded with
 * empty cells to a multiple of columnCount, then split into rows, and each cell takes an equal
 * share of its row's width. The padded list is kept until columnCount or the items lambda changes.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun VerticalGrid(
    columnCount: Int,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    items: () -> List<@Composable () -> Unit>
) {
    // Keyed on the lambda instance, so a new lambda rebuilds the list, and derivedStateOf also
    // re-runs when state read inside items() changes.
    val augmentedItems by remember(columnCount, items) {
        derivedStateOf {
            mutableListOf<@Composable () -> Unit>().apply {
                // With 7 items and 3 columns, (3 - 1) % 3 = 2 blanks are added, while 6 items add
                // none; a columnCount of 0 throws on the modulo.
                addAll(items())
                // Pad the last row with empty cells so every cell keeps the same width
                (0 until ((columnCount - size % columnCount) % columnCount)).onEach {
                    add { }
                }
            }.toList()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement
    ) {
        // Because of the padding, every window holds exactly columnCount cells.
        augmentedItems
            .windowed(
                size = columnCount,
                step = columnCount,
                partialWindows = true
            ).forEach { row ->
                Row(
                    horizontalArrangement = horizontalArrangement,
                    verticalAlignment = Alignment.Top
                ) {
                    row.forEach { item ->
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            item()
                        }
                    }
                }
            }
    }
}
