package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyGridContent(@JvmField val expandedState: MutableIntState) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        addItems(scope)
    }

    fun addItems(scope: LazyGridScope) {
        val entries = LazyGridContent2.entries
        scope.items(
            count = entries.size,
            key = null,
            span = null,
            contentType = GridItemContentType(entries),
            // Item content wrapped as a tracked composable lambda with its group key.
            itemContent = composableLambdaInstance(-484854322, true, GridItemContent(entries, expandedState))
                as @Composable LazyGridItemScope.(Int) -> Unit,
        )
    }
}
