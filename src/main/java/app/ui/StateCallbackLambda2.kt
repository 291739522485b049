/*
 * Ignores the Boolean argument and always passes the stored target to callback.
 */
package app.ui

class StateCallbackLambda2(
    val callback: (IntroScreenRequest) -> Unit,
    val target: IntroScreenRequest,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callback.invoke(target)
    }
}
