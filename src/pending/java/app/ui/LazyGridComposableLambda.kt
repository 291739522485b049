@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class LazyGridComposableLambda(
    private val modifier: Modifier,
    private val cells: GridCells,
    private val content: LazyGridScope.() -> Unit,
    @Suppress(
        "ucd",
        "unchecked_cast",
    ) private val changedFlags: Int,
    @Suppress(
        "ucd",
        "unchecked_cast",
    ) private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        i: Int,
    ) {
        GridContent(
            modifier,
            cells,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
