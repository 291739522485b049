package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Shape

class ActivationListBuilder(
    val count: Int,
    val enabled: Boolean,
    val activeColor: Long,
    val inactiveColor: Long,
    val shape: Shape,
    val size: Float,
    val showLabels: Boolean,
    val selectedIndex: State<Int>,
    val onSelected: (Int) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val count = this.count
        // From this item count on, each item is also given the total count
        if (count >= (KeyProvider.value() xor (0x508132bb xor 0x73cf7e84))) {
            scope.items(count) { index ->
                CountedActivationItem(
                    index,
                    this@ActivationListBuilder.count,
                    enabled,
                    activeColor,
                    inactiveColor,
                    shape,
                    size,
                    showLabels,
                    selectedIndex,
                    onSelected
                )
            }
        } else {
            scope.items(count) { index ->
                ActivationItem(
                    index,
                    enabled,
                    activeColor,
                    inactiveColor,
                    shape,
                    size,
                    showLabels,
                    selectedIndex,
                    onSelected
                )
            }
        }
    }
}
