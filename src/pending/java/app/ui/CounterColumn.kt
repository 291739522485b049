/*
 * Shows a top-padded, start-aligned column holding a lazy grid with one CounterPath item per
 * string returned by WebUtils.toStringList.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object CounterColumn {


    @Composable
    fun Content() {
        // Remembered so the counter state survives recomposition, starting at 0; children get only
        // its current Int value.
        val count = remember { mutableIntStateOf(0) }
        Column(
            modifier = Modifier.padding(top= DimenTokens.dimen06),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyGridContent.GridContent(
                content = {
                    val lst = WebUtils.toStringList(appName = "init" , key = "include")
                    items(lst) { path ->
                        CounterPath().Content(path = path, count = getCount(count))
                    }
                }
            )

        }
    }

    /**
     * Reading intValue during composition makes the reading scope recompose whenever the state
     * changes.
     */
    fun getCount(count: MutableIntState): Int = count.intValue

}
