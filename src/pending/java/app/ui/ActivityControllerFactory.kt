/*
 * Builds the activity controller for a FragmentActivity as a BackgroundChecker wrapping that
 * activity.
 */
package app.ui

import androidx.fragment.app.FragmentActivity

object ActivityControllerFactory {
    fun createActivityController(activity: FragmentActivity): PinFieldFingerprint {
        return BackgroundChecker(activity)
    }
}
