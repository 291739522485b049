/*
 * Forwards each string it receives to a OneSpanLoginViewModel's postMessage when the seeded
 * remainder is 4017; other remainders return null and post nothing.
 */
package app.ui

class StringReceiverAction(private val receiver: OneSpanLoginViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        dispatchAction(261379, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchAction(i, *os)
    }

    private fun dispatchAction(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                // A non-String argument fails this cast before anything is posted.
                val s = os[0] as String
                return Unit.also {
                    receiver.postMessage(s)
                }
            }
            else -> return null
        }
    }
}
