/*
 * Lays out item composables in a grid-like column: the content lambda first fills a
 * ComposableRegistry, then its collected lambdas are split into rows of up to `columns` items
 * each.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun ChunkedColumn(
    modifier: Modifier = Modifier,
    columns: Int,
    padding: PaddingValues = PaddingValues(horizontal = Dimens.dimen08),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(Dimens.dimen08),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    content: ComposableRegistry.() -> Unit
) {

    // Collects the item lambdas, which are then laid out in rows of `columns` items
    val rowScope = ComposableRegistry()
    // This must run before the Column below, because the chunking reads the list this call fills.
    rowScope.content()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(padding),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // For example, five items with columns = 2 give rows of 2, 2 and 1; a non-positive
        // `columns` makes chunked throw, and no items give no rows.
        rowScope.lambdas
            .chunked(columns)
            .forEach { chunk ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = horizontalArrangement,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Items are invoked in the order they were registered.
                    chunk.forEach { lambda ->
                        lambda()
                    }
                }
            }
    }
}

@Preview
@Composable
fun ChunkedColumnPreview() {
    PreviewHost.AppTheme {
        // With empty content, this preview shows only the empty padded column.
        ChunkedColumn(
            columns = 2
        ) {

        }
    }
}
