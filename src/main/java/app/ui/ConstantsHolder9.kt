/*
 * Holds a zero version constant and one shared default PhotoTanNavigationActions instance.
 */
package app.ui

object ConstantsHolder9 {
    const val VERSION = 0
    val DEFAULT: PhotoTanNavigationActions = PhotoTanNavigationActions()
}
