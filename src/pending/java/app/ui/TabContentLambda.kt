/*
 * Draws ItemList with the activity's selected bottom tab and routes tab selections to a
 * BottomTabSelectHandler.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import de.garmerex.phototan.container.ui.ContainerActivity

class TabContentLambda(
    private val activity: ContainerActivity,
    private val tabs: List<MenuItem4>,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke() {
        // The handler is remembered, so recompositions reuse it until activity or navController
        // changes.
        ItemList(
            selectedTabId = activity.selectedBottomTabId.value,
            tabs = tabs,
            onTabSelected = remember(activity, navController) { BottomTabSelectHandler(activity, navController) },
        )
    }
}
