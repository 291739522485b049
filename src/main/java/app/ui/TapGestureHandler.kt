/*
 * Pointer input handler for Compose text. It detects taps and passes each tap offset to
 * ClickableTextHandler, along with the current layout result state, the annotated text and the
 * String callback.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class TapGestureHandler(
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val text: AnnotatedString,
    private val onTap: (String) -> Unit
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures suspends and keeps handling gestures until the pointer input coroutine
        // is cancelled, so this method does not return on its own.
        detectTapGestures(
            onTap = ClickableTextHandler(layoutResult, text, onTap) as (Offset) -> Unit
        )
    }
}
