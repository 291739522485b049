/*
 * An object that captures every argument of one PagerContent call, so invoking it repeats that
 * call with the same values.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

// Restart lambda that calls PagerContent again with the captured arguments.
class PagerScreenContent(
    private val scope: BoxScope,
    private val enabled: Boolean,
    private val expanded: Boolean,
    private val item: DisplayConfig,
    private val title: String,
    private val pagerState: PagerState,
    private val pageIndex: Int,
    private val isSelected: Boolean,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) {
    /**
     * Being composable, invoke must be called from within a composition.
     */
    @Composable
    operator fun invoke() {
        // Arguments are forwarded by name one to one, with the captured BoxScope passed as a plain
        // argument.
        PagerContent(scope = scope, enabled = enabled, expanded = expanded, item = item, title = title, pagerState = pagerState, pageIndex = pageIndex, isSelected = isSelected, onClick = onClick, onLongClick = onLongClick)
    }
}
