/*
 * Provides a singleton Marker subtype whose constant code is zero.
 */
package app.ui

object EmptyMarker6 : Marker() {
    const val CODE = 0
}
