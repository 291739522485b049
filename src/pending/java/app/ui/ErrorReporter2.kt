/*
 * Forwards any Throwable to BiometryHelpers.notifyError, passing the owner both as a router and
 * wrapped in a StringCallbackReference.
 */
package app.ui

class ErrorReporter2(val owner: LoginViewModel6): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        BiometryHelpers.notifyError(
            owner as PhotoTanRouter,
            it,
            StringCallbackReference(owner)
        )
    }

}
