package app.ui

object LambdaConstants {
    val HELPER: LoginNavActions2 = LoginNavActions2(null)
    const val DEFAULT_FLAGS = 0
}
