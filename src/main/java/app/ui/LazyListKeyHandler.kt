package app.ui

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Key handler of [LazyList]: arrow down/up scroll the list by [fraction] of its viewport plus [spacing] px. */
class LazyListKeyHandler(
    private val spacing: Int,
    private val fraction: Float,
    private val state: LazyListState,
    private val scope: CoroutineScope,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val direction = when (event.key) {
            Key.DirectionDown -> 1f
            Key.DirectionUp -> -1f
            else -> return false
        }
        val step = state.layoutInfo.viewportSize.height * fraction + spacing
        scope.launch { state.animateScrollBy(direction * step) }
        return true
    }
}
