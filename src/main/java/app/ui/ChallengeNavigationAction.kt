/*
 * Turns a string callback into a navigation event that carries ErrorChallengeDirections with the
 * string and the host login flow's current challenge.
 */
package app.ui

class ChallengeNavigationAction(@JvmField val host: PushRegistrationViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        dispatch(668177, p1)
    }

    fun dispatch(i: Int, vararg args: Any?): Unit? {
        // Any remainder other than the matched branch returns null and posts nothing.
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val s = args[0] as String
                host.navigationDirections.postData(
                    ErrorChallengeDirections(
                        s,
                        null,
                        host.phototanLoginFlow.challenge,
                        true
                    )
                )
                Unit
            }
            else -> null
        }
    }
}
