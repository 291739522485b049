/*
 * Pairs a label with a NoticeBanner payload. dispatch exposes both properties and the data-class
 * equals, hashCode and toString by code.
 */
package app.ui

data class TanChallenge2(
    val label: String,
    val payload: NoticeBanner,
) {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        1 -> label
        2 -> payload
        1543 -> equals(args[0])
        3838 -> hashCode()
        7145 -> toString()
        else -> null
    }
}
