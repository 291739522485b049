package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

import kotlin.jvm.internal.Lambda

/**
 * Register text layout results to the provided [textState].
 *
 * Also optionally invokes [onLayout] callback with the [TextLayoutResult].
 */
class TextLayoutListener(
    @JvmField val textState: MutableState<TextLayoutResult?>,
    @JvmField val onLayout: ((TextLayoutResult) -> Unit)?,
) : Lambda<Unit>(1), (TextLayoutResult) -> Unit {

    override operator fun invoke(textLayoutResult: TextLayoutResult) {
        textState.value = textLayoutResult
        onLayout?.invoke(textLayoutResult)
    }
}
