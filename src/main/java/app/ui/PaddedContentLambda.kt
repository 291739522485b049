/*
 * Composable callable that stores layout arguments and draws a ChunkedColumn with them when
 * invoked.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PaddedContentLambda(private val modifier1: Modifier, private val horizontal: Int, private val vertical1: PaddingValues, private val vertical2: Arrangement.Vertical, private val horizontal2: Arrangement.Horizontal, private val content: Function1<ComposableRegistry, Unit>, private val changed: Int, private val changed1: Int) {
    @Composable
    operator fun invoke() {
        // The arguments go through in constructor order: modifier, int, padding, vertical
        // arrangement, horizontal arrangement, then content.
        ChunkedColumn(modifier1, horizontal, vertical1, vertical2, horizontal2, content)
    }
}
