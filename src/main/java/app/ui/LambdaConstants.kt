/*
 * Holds one shared LoginNavActions2 instance and a zero flags constant.
 */
package app.ui

object LambdaConstants {
    val HELPER: LoginNavActions2 = LoginNavActions2()
    const val DEFAULT_FLAGS = 0
}
