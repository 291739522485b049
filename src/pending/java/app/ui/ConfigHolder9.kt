/*
 * Shared defaults: mode zero and one PhotoTanNavActions2 made on first access.
 */
package app.ui

object ConfigHolder9 {
    const val DEFAULT_MODE = 0

    val DEFAULT_CONFIG = PhotoTanNavActions2()

}
