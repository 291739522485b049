/*
 * Draws one lazy-list item as a fixed-size clipped box whose background animates between two
 * colours, depending on whether its index equals the shared selected index, and optionally reports
 * clicks by that index.
 */
package app.ui

import obbezo.conditionalModifier
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Lazy item composable lambda
 */
class LazyItemComposable(
    val enabled: Boolean,
    val selectedColor: Color,
    val unselectedColor: Color,
    val shape: Shape,
    val size: Dp,
    val onClick: Boolean,
    val selectedIndex: State<Int>,
    val onClickAction: (Int) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Highlight the item only when it is the selected one and selection is enabled
        val targetColor = if (selectedIndex.value == index && enabled) selectedColor else unselectedColor
        // Because the target colour is animated, moving the selection from item 2 to item 5 fades
        // item 2 back to unselectedColor while item 5 fades in.
        val animatedColor = animateColorAsState(targetColor, label = "")
        // A clickable with enabled set to false ignores taps, so a disabled item neither
        // highlights nor responds.
        Box(
            Modifier
                .clip(shape)
                .size(size)
                .background(animatedColor.value, shape)
                .conditionalModifier(onClick) { clickable(enabled = enabled) { onClickAction(index) } }
        )
    }
}
