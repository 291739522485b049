/*
 * Reacts to a login failure by navigating to the other-error destination.
 */
package app.ui

class NavigateOnErrorLambda(
    private val viewModel: LoginViewModel4,
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // 37225 modulo 8302 is 4017, the branch that navigates.
        dispatch(37225, p1)
    }

    // Selects the operation by key modulo 8302.
    private fun dispatch(key: Int, vararg args: Any?): Any? = when (key % 8302) {
        4017 -> {
            val error = args[0] as Throwable
            // The destination argument is a fixed empty string, so every error leads to the same
            // screen.
            viewModel.navigator.navigateTo(LoginFragment2Directions.actionOtherError(""))
        }
        else -> null
    }
}
