package app.ui

object EmptyCallback3 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
