package app.ui

class CharSetChecker : StringChecker2, StringChecker {
    private val forbiddenChars: List<Char> = listOf('&', '<', '>', '"', '\'')

    // Accepts the sequence only if it contains none of the forbidden characters.
    override fun accepts(sequence: CharSequence): Boolean = forbiddenChars.none {
        sequence.contains(it)
    }

    override fun dispatch(cookie: Int, vararg args: Any?): Any? = null

    // The same check as StringChecker, which LoginViewModel11's definition asks for.
    override fun isValid(value: String): Boolean = accepts(value)
}
