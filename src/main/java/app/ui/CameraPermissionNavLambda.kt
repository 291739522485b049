/*
 * Forwards each navigation direction it receives to the camera permission fragment's navigateTo
 * method.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.camerapermission.ui.CameraPermissionFragment

class CameraPermissionNavLambda(private val fragment: CameraPermissionFragment): (NavDirections) -> Unit {
    override fun invoke(dir: NavDirections) = fragment.navigateTo(dir)
}
