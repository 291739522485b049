/*
 * Shows caller-supplied lazy list content in a full-size, focusable Box whose key events go to a
 * LazyListKeyHandler. The handler is built from the spacing, the fraction, the list state and a
 * coroutine scope, and it is remembered on those four values. The LazyColumn receives that same
 * state object.
 */
package app.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent

/**
 * LazyColumn supports vertical scrolling of long screen content.
 */
@Composable
fun LazyList(
    modifier: Modifier = Modifier,
    spacing: Int,
    fraction: Float = DEFAULT_FRACTION,
    state: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit
) {
    // The scope is tied to this composable and is cancelled when it leaves composition.
    val scope = rememberCoroutineScope()
    // Focusable to handle key events
    Box(contentAlignment = Alignment.TopStart, modifier =
    modifier
        .fillMaxSize()
        .focusable()
        .onKeyEvent(remember(spacing, fraction, state, scope) { LazyListKeyHandler(spacing, fraction, state, scope) })
    ) {
        // matchParentSize makes the column take the Box's size without changing how the Box is
        // measured.
        LazyColumn(
            modifier = Modifier.matchParentSize(),
            state = state,
            content = content)
    }
}

/**
 * Used as the fraction when the caller passes none.
 */
const val DEFAULT_FRACTION = .1f
