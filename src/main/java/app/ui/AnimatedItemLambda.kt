package app.ui

import obbezo.conditionalModifier
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import kotlin.math.abs

// Content of one lazy list item: items further from the selected one shrink step by step,
// the selected item is drawn in the active colour when highlighting is on.
fun animatedItemContent(
    itemCount: Int,
    highlight: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    shape: Shape,
    size: Dp,
    selectable: Boolean,
    selectedIndexState: State<Int>,
    onItemClick: (Int) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { p2 ->
    val current = selectedIndexState.value
    val abs = abs(current - p2)
    val equals = current == 0
    val equals2 = current == 1
    val equals3 = (itemCount - 1) == current
    val equals4 = (itemCount - 2) == current
    val remainingAfterCurrent = itemCount - current - 1
    val remainingAfterIndex = itemCount - p2 - 1
    // Full size for the selected item and for items that fit at the start or the end of the list.
    val fullScale = current == p2 ||
        (p2 <= 2 && current <= 1) ||
        (remainingAfterIndex <= 2 && remainingAfterCurrent <= 1)
    // Near the first or last item the shrinking starts one step later.
    val near = ((equals || equals3) && abs == 3) || ((equals2 || equals4) && abs == 2) || abs == 1
    val far = ((equals || equals3) && abs == 4) || ((equals2 || equals4) && abs == 3) || abs == 2
    val scaleFraction = when {
        fullScale -> 1.0f
        near -> 0.8f
        far -> 0.6f
        else -> 0.0f
    }
    val color = if (selectedIndexState.value == p2 && highlight) activeColor else inactiveColor
    val scale by animateFloatAsState(targetValue = scaleFraction, label = "")
    val animatedColor by animateColorAsState(targetValue = color, label = "")
    Box(
        modifier = Modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clip(shape)
            .size(size)
            .background(animatedColor, shape)
            .conditionalModifier(selectable) { clickable(enabled = highlight) { onItemClick(p2) } }
    )
}
