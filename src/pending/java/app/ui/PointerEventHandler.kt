package app.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer event handler.
 */
object PointerEventHandler : PointerInputEventHandler {

    /**
     * Await pointer event scope.
     *
     * @receiver pointer input scope
     */
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope(PointerAwaitLambda(null))
    }
}
