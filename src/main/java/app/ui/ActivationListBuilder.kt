/*
 * Adds a run of list items to a Compose lazy list, all sharing one set of styling values, the
 * selected index state and the selection callback. The builder is itself a function on
 * LazyListScope, so it can be passed wherever a list content lambda is expected. Each invocation
 * picks one of two item factories based on the item count.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class ActivationListBuilder(
    val count: Int,
    val enabled: Boolean,
    val activeColor: Color,
    val inactiveColor: Color,
    val shape: Shape,
    val size: Dp,
    val showLabels: Boolean,
    val selectedIndex: State<Int>,
    val onSelected: (Int) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Adds exactly count items in either branch; only the factory used to build each item differs.
     */
    override fun invoke(scope: LazyListScope) {
        // The threshold is computed at runtime from KeyProvider.value(), so which branch runs can
        // change between calls.
        val count = this.count
        // From this item count on, each item is also given the total count
        if (count >= (KeyProvider.value() xor (0x508132bb xor 0x73cf7e84))) {
            scope.items(count) { index ->
                animatedItemContent(
                    this@ActivationListBuilder.count,
                    enabled,
                    activeColor,
                    inactiveColor,
                    shape,
                    size,
                    showLabels,
                    selectedIndex,
                    onSelected
                )(this, index)
            }
        } else {
            // Below the threshold, items get the same styling and callbacks but not the total
            // count.
            scope.items(count) { index ->
                LazyItemComposable(
                    enabled,
                    activeColor,
                    inactiveColor,
                    shape,
                    size,
                    showLabels,
                    selectedIndex,
                    onSelected
                )(this, index)
            }
        }
    }
}
