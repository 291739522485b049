package app.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import de.garmerex.phototan.container.ui.ContainerActivity

// Shows the bottom navigation on the destinations that ask for it (ContainerActivity's dispatch case 170).
class BottomNavVisibilityListener(
    private val binding: OverlayScreenBinding,
    private val activity: ContainerActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        ContainerActivity.dispatch(170, binding, activity, controller, destination, arguments)
    }
}
