package app.ui

class CharSetChecker : StringChecker2, StringChecker {
    private val forbiddenChars: List<Char> = listOf('&', '<', '>', '"', '\'')

    // Accepts the sequence only if it contains none of the forbidden characters.
    override fun accepts(sequence: CharSequence): Boolean = forbiddenChars.none {
        sequence.contains(it)
    }

    override fun dispatch(cookie: Int, vararg args: Any?): Any? = null

    // StringChecker is the same check under the other version's name (LoginViewModel11's definition asks for it).
    override fun isValid(value: String): Boolean = accepts(value)
}
