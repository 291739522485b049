/*
 * Function object that, when invoked, asks the fragment's view model to grant camera permission.
 */
package app.ui

import de.garmerex.phototan.camerapermission.ui.CameraPermissionFragment

class CameraPermissionAction(private val fragment: CameraPermissionFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.grantCameraPermission()
    }
}
