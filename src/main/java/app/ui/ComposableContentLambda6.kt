/*
 * Composable callable that renders an ActionButton with the stored modifier and click handler each
 * time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableContentLambda6(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        ActionButton(modifier, onClick)
    }
}
