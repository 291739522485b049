/*
 * Prepends the text of owner's resultHolder value to a token. For a holder value "ab" and token
 * "cd", the result is "abcd".
 */
package app.ui

class PrefixLambda(val owner: PhotoTanLoginFlow) : Function1<String, String> {
    override fun invoke(token: String): String {
        // toString on a null result gives the text "null", so a remainder other than 4017 returns
        // "null" instead of throwing.
        return dispatch(493835, token).toString()
    }

    fun dispatch(id: Int, vararg args: Any): Any? {
        return when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val token = args[0] as String
                owner.resultHolder.get().toString() + token
            }
            else -> null
        }
    }
}
