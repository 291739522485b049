/*
 * Declares a checked-state setter and the integer-keyed dispatch entry for implementers.
 */
package app.ui

interface Toggleable {

    fun setChecked(checked: Boolean)

    fun dispatch(`$switchField`: Int, vararg `$args`: Any?): Any?
}
