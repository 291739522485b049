/*
 * Navigation callback that ignores its directions and atomically replaces the view model's UI
 * state with a copy whose enabled flag is false.
 */
package app.ui

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.update

class FlowStateUpdater2(private val viewModel: LoginViewModel11) : Function1<NavDirections, Unit> {

    override fun invoke(directions: NavDirections) {
        viewModel.uiStateFlow.update { it.copy(enabled = false) }
    }

}
