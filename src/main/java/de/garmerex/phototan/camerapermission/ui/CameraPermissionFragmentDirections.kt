/*
 * Has no navigation actions; the private constructor and empty companion leave nothing callable.
 */
package de.garmerex.phototan.camerapermission.ui

class CameraPermissionFragmentDirections private constructor() {
    companion object
}
