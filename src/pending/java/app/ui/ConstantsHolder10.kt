/*
 * Holds a zero flags value and one shared default LoginNavActions instance.
 */
package app.ui

object ConstantsHolder10 {
    const val NO_FLAGS = 0
    val DEFAULT = LoginNavActions()
}
