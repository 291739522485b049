/*
 * Composable function object that draws the activity's process bar button, passing it the given
 * action and the tertiary value derived from the held state.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.ProcessBarContentLambda.Companion.toUiState
import de.garmerex.phototan.container.ui.ContainerActivity

class ProcessBarButtonComposable(private val activity: ContainerActivity, private val action: () -> Unit, private val state: State<UiState>) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = activity.ProcessBarButton(state.toUiState().tertiary, action)
}
