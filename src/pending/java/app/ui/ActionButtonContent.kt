/*
 * Presents ActionButton as a composable lambda whose arguments are fixed when it is built, so
 * changing them needs a new instance.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ActionButtonContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ActionButton(modifier, enabled, checked, onClick, content)
    }
}
