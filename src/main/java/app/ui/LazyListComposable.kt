/*
 * Composable that passes its modifier, breakpoint, main weight, list state and item content
 * straight to LazyList in the same order, adding no behavior of its own.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun LazyListComposable(
    modifier: Modifier,
    breakpoint: Int,
    mainWeight: Float,
    mainState: LazyListState,
    mainContent: LazyListScope.() -> Unit) {
  LazyList(modifier, breakpoint, mainWeight, mainState, mainContent)
}
