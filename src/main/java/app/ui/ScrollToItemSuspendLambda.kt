/*
 * Animates the list to offset items before index, clamped at 0; for example, index 2 with offset 5
 * scrolls to item 0.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToItemSuspendLambda(
    val index: Int,
    val offset: Int,
    val state: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.animateScrollToItem((index - offset).coerceAtLeast(0))
    }
}
