/*
 * Composable extensions run a callback when a PagerState's current or settled page changes, each
 * collecting a snapshotFlow inside a LaunchedEffect keyed on the pager state.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop

@Composable
fun PagerState.onPageChanged(block: (Int) -> Unit) {
    // Keyed on the state, so a new PagerState cancels this collector and starts another;
    // snapshotFlow emits only when the value read differs from the last one.
    LaunchedEffect(this) {
        snapshotFlow { currentPage }.collect {
            block(it)
        }
    }
}

@Composable
fun PagerState.onPageSettled(block: (Int) -> Unit) {
    LaunchedEffect(this) {
        snapshotFlow { settledPage }.collect {
            block(it)
        }
    }
}

@Composable
fun PagerState.onPageChangeCompleted(block: (Int) -> Unit) {
    LaunchedEffect(this) {
        // Dropping the first emission skips the page already settled at start, so block runs only
        // after a later settle, e.g. from page 0 to page 2.
        snapshotFlow { settledPage }
            .drop(1)
            .collect {
                block(it)
            }
    }
}
