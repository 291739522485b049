package app.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToLastItemAction(
    val firstVisibleIndex: Int,
    val visibleCount: Int,
    val itemCount: Int,
    val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val target = firstVisibleIndex + visibleCount
        val lastIndex = itemCount - 1
        // Jumps to the end when the next page would reach the last item
        if (target >= lastIndex) {
            listState.scrollToItem(lastIndex, Int.MAX_VALUE)
        } else {
            listState.animateScrollToItem(target)
        }
    }
}
