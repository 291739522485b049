/*
 * Lays out a top-aligned, start-aligned column that passes null, a fixed four-column grid setting
 * and an object built around a remembered integer state to LazyGridContent2.GridContent.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object GridContent {
    fun readState(state: MutableIntState): Int = state.intValue

    @Composable
    fun content() {
        // remember keeps one holder across recompositions, so the value starts at 0 only on first
        // composition.
        val state = remember { mutableIntStateOf(0) }
        val modifier = Modifier.padding(top = DimenTokens.dimen06)
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val cells = GridCells.Fixed(4)
            // Remembered so the object is built once and keeps referring to that same state
            // holder.
            val function = remember { LazyGridContent3(state) }
            LazyGridContent2.GridContent(null, cells, function)
        }
    }
}
