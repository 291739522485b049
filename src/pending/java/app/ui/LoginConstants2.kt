/*
 * Holds an id constant of zero and one shared PhotoTanNavDirections4, exposed to Java as a plain
 * field.
 */
package app.ui

object LoginConstants2 {
  const val id=    0

   @JvmField
   val navDirections = PhotoTanNavDirections4()
}
