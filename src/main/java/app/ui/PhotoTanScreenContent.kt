package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import de.garmerex.phototan.container.ui.ContainerActivity

/**
 * Compose content of the container: builds the three TAN graphs from the view model state
 * and shows them inside the screen container.
 */
class PhotoTanScreenContent(
    private val activity: ContainerActivity,
    private val controller: NavController,
) {

    @Composable
    operator fun invoke() {
        // observe the values handed to the three graphs
        val menuOptionsState = activity.viewModel.accountPageState
            .collectAsState()
        val options = listOf(
            GenerateTanGraph(menuOptionsState.value[0]),
            ScanTanGraph(menuOptionsState.value[1]),
            AutoTanGraph(menuOptionsState.value[2])
        )

        ScreenContainer {
            Menu(
                controller,
                options
            )
        }
    }
}
