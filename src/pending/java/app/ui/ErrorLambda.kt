/*
 * Adapts a Throwable callback to BiometryHelpers.notifyError, passing the view model both as the
 * router and inside a NavigateWithArgs for password entry.
 */
package app.ui

internal class ErrorLambda(
    private val viewModel: LoginViewModel10
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        BiometryHelpers.notifyError(
            router = viewModel as PhotoTanRouter,
            throwable = throwable,
            onPasswordEntry = NavigateWithArgs(viewModel)
        )
    }

    // Opcodes are reduced modulo the size of the dispatch table.
    fun dispatch(opcode: Int, vararg data: Any?): Any? =
        when (opcode % 8302) {
            // Codes 1 and 4017 both report data[0], which must be a Throwable, and differ only in
            // returning null or Unit.
            1 -> {
                invoke(data[0] as Throwable)
                null
            }
            4017 -> {
                invoke(data[0] as Throwable)
                Unit
            }
            else -> null
        }
}
