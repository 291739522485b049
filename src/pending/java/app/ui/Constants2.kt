/*
 * Shared constants: a DirectionFactory built from null and an integer zero.
 */
package app.ui

object Constants2 {

  val DEFAULT = DirectionFactory(null)

  const val ZERO = 0

}
