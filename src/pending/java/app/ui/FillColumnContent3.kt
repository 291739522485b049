/*
 * Fills the available space with a top-start column and shows the held request through
 * contentScreen, after casting it to ImageResource and pairing it with a callback reference kept
 * across recompositions.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("FunctionNaming")
internal class FillColumnContent3(private val state: TransferRequest) {
    @Composable
    internal fun Content() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The cast throws ClassCastException for any other state type, and remember hands
            // contentScreen the same reference on each recomposition.
            contentScreen(state as ImageResource, remember { ::UnitCallback2 })
        }
    }
}
