/*
 * Process-wide mutable scale and name fields, exposed to Java as static fields.
 */
package app.ui

object DispatchHelper {

  @JvmField
  var scale = 0.0

  @JvmField
  var defaultName: String = ""

}
