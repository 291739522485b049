package app.ui

import android.graphics.Rect
import androidx.compose.ui.platform.ComposeView

/** Requests that the ComposeView's bounds be shown on screen when invoked. */
internal class RectangleOnScreenAction(private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        view.requestRectangleOnScreen(
            Rect(0, 0, view.width, view.height),
            false,
        )
    }
}
