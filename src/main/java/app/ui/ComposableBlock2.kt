/*
 * Stores the arguments for one Content call and renders Content with them when invoked inside
 * composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function2

class ComposableBlock2(
    val state: EntryGroup,
    val modifier: OrderLetterViewModel,
    val tag: String,
    val changed: Int
) {
    @Composable
    operator fun invoke() {
        Content(state, modifier, tag)
    }
}
