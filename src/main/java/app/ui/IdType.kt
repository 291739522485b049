package app.ui

/** The id of the login-number result (LoginNumber). */
object IdType {
    const val LOGIN_NUMBER = 0
}
