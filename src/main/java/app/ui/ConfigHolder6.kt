/*
 * Holds one PhotoTanNavigator4, created when the companion initializes and shared by every read of
 * instance.
 */
package app.ui

class ConfigHolder6 {
    companion object {
        val instance: PhotoTanNavigator4 = PhotoTanNavigator4()
    }
}
