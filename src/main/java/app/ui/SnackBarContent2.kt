/*
 * Composable snack-bar content driven by a view model's observed state. The state is collected as
 * Compose state, and a remembered flag records whether the error action panel is displayed. An
 * effect tied to the lifecycle owner and a dismiss action both receive that flag, and
 * AnimatedPanel renders from the current state and flag.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView

class SnackBarContent2(
    private val viewModel: TanViewModelApi,
    private val snackBarView: SnackBarView,
) {

    @Composable
    fun content() {

        val errorState = viewModel.observeState().collectAsState()
        val defaultSnackBarView = LocalLifecycleOwner.current

        // Remembered across recompositions, so the effect and the dismiss action get the same flag
        // instance.
        val isErrorActionPanelDisplayedState = remember { mutableStateOf(false) }

        val effect = remember(viewModel) {
            ObserveLiveDataEffect(viewModel, isErrorActionPanelDisplayedState)
        }
        // Keyed on the lifecycle owner, so the effect is disposed and restarted when the owner
        // changes.
        DisposableEffect(defaultSnackBarView, effect)

        val actState = errorState.value
        val actVal = isErrorActionPanelDisplayedState.value

        val action = remember(snackBarView) {
            SnackBarDismissAction(
                snackBarView,
                isErrorActionPanelDisplayedState
            )
        }

        AnimatedPanel(actState, 10000L, actVal, action)
    }

    companion object {
        @JvmStatic
        fun setFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }

}
