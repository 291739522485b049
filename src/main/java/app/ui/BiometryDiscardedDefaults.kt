/*
 * Holds one shared PhotoTanNavigation2 instance, exposed to Java as a static field.
 */
package app.ui

object BiometryDiscardedDefaults {

    @JvmField
    val FACTORY = PhotoTanNavigation2()
}
