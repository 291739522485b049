package app.ui

// Callback that ignores the given string.
object NonNullStringCheck : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
