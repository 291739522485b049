/*
 * Wraps the main fragment's view model state in a composable function object that renders a Lottie
 * action button.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import de.garmerex.phototan.main.ui.MainFragment

class MainScreenContent(private val fragment: MainFragment) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
        // collectAsState recomposes the button with the new name and urgent flag whenever
        // pageState emits.
        val pageState = fragment.viewModel.pageState.collectAsState()
        LottieActionButton(
            text = pageState.value.name,
            onClick = fragment.viewModel::onTrainingMode,
            showUrgentIcon = pageState.value.urgent
        )
    }
}
