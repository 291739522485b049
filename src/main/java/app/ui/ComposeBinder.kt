package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView

// Puts Compose content into a view of a data-binding layout.
object ComposeBinder {
    fun setContent(view: ComposeView, content: @Composable () -> Unit) {
        view.setContent(content)
    }

    // The content colour of a list item: selected while active, disabled otherwise (SelectableListItem).
    @Composable
    fun selectedColor(isActive: Boolean): Color =
        if (isActive) ThemeLocals.colors.selectedColor else ThemeLocals.colors.disabledColor
}
