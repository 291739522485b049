/*
 * Function value that returns a new Exception with no message on each call.
 */
package app.ui

object ExceptionFactory : () -> Exception {
    override fun invoke(): Exception {
        return Exception()
    }
}
