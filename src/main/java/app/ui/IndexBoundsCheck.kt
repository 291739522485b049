/*
 * Reports whether an index exceeds Defaults15.scale; negative indices always yield false.
 */
package app.ui

object IndexBoundsCheck {
    fun isAboveThreshold(index: Int): Boolean {
        return if (index < 0) false else index > Defaults15.scale
    }
}
