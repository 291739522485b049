package app.ui

/**
 * The request timeout, in milliseconds, that the request step sets as connect and read timeout (Fuel takes an Int).
 */
interface ValueProvider2 {
    val milliseconds: Int
}
