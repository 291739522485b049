package app.ui

import android.view.View
import androidx.navigation.NavDirections
import de.garmerex.phototan.pinreset.checkpersonalinfo.ui.CheckPersonalInfoFragment

/**
 * Navigation lambda: runs the view callback, then navigates from the fragment after a short delay.
 */
class CheckInfoNavigationLambda(
    val view: View,
    val fragment: CheckPersonalInfoFragment
) : (NavDirections) -> Unit {

    override fun invoke(direction: NavDirections) {

        // The callback runs at once. Navigation is posted 500 ms later on the view, using the
        // direction captured at this call.
        ViewHelper.invokeCallback(view)
        view.postDelayed(
            NavigateRunnable(
                fragment, direction
            ), 500L
        )
    }
}
