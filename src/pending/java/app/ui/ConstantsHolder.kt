/*
 * Shares one PhotoTanNavDirections6 instance and a VERSION constant of zero.
 */
package app.ui

object ConstantsHolder {
    @JvmField
    val DEFAULTS = PhotoTanNavDirections6()
    const val VERSION = 0
}
