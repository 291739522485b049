/*
 * Declares a memberless class that extends Any and adds no behavior.
 */
package app.ui

class EmptyMarker7 : Any()
