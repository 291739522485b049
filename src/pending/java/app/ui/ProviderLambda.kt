/*
 * Returns the view model holder's current value, read fresh on each invocation.
 */
package app.ui

class ProviderLambda(val viewModel: LoginViewModel) : (() -> Any?) {
    override fun invoke(): Any? {
        return viewModel.holder.value
    }
}
