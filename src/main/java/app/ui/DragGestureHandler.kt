/*
 * Installs drag detection. Each drag event goes to DragGestureHandler2 with the enabled flag. Drag
 * end goes to SwipeThresholdLambda. Both share the same offset reference and drag state.
 */
package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class DragGestureHandler(
    val offsetRef: Ref.FloatRef,
    val onDragEnd: () -> Unit,
    val dragState: MutableFloatState,
    val enabled: Boolean
) : PointerInputEventHandler {

    /**
     * Suspends while the pointer input block is active, because detectDragGestures keeps looping
     * over gestures.
     */
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragEnd = SwipeThresholdLambda(offsetRef, onDragEnd, dragState),
            onDrag = DragGestureHandler2(enabled, offsetRef, dragState)
        )
    }
}
