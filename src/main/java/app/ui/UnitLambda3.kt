package app.ui

// Callback that does nothing.
object UnitLambda3 : () -> Unit {
    override fun invoke() {
    }
}
