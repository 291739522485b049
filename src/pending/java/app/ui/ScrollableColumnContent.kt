/*
 * Builds a composable lambda over one TransactionDetails value, so the caller supplies the
 * modifier later, at composition time. The same caller modifier goes on both emitted elements:
 * first a vertically scrolling column, then the details section. The details section adds start,
 * top and end padding, nested-scroll interop and its own scroll state, and lays out its items in
 * one column.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

// Content that receives its modifier from the caller: a scrolling column with the label,
// followed by the details section.
fun TransactionDetailsScreen(
    data: TransactionDetails,
): @Composable (Modifier) -> Unit = { modifier ->
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
    ) {
        // The label text comes from the data's style field and is padded only from the top with a
        // fresh Modifier, so none of the caller's modifier reaches it directly.
        Text(
            text = data.style,
            modifier = Modifier.padding(top = DimenTokens.dimen08),
        )
    }

    TransactionDetailsSection(
        modifier = modifier
            .padding(
                start = DimenTokens.dimen06,
                top = DimenTokens.dimen08,
                end = DimenTokens.dimen06,
            )
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
        details = data.title,
        items = data.pairs,
        maxColums = 1,
    )
}
