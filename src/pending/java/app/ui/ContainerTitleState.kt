/*
 * Each invocation creates a new Compose MutableState that starts with the view model's current
 * title, so later title changes do not reach it.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import de.garmerex.phototan.container.ui.ContainerActivity

class ContainerTitleState(private val activity: ContainerActivity) :
    () -> MutableState<String> {

    override fun invoke(): MutableState<String> = mutableStateOf(activity.viewModel.getTitle())
}
