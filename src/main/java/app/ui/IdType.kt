package app.ui

/** Written from LoginNumber, its one caller: the id of the login-number result. */
object IdType {
    const val LOGIN_NUMBER = 0
}
