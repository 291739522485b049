package app.ui

object StringArgLambda : (String) -> Unit {
    override fun invoke(it: String) {
        // Deliberately does nothing with the value.
    }
}
