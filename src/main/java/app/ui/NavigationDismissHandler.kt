/*
 * Serves as a navigation callback that ignores the directions and sets the view model's
 * isDismissed flag, but only when the seed-dependent selector remainder is 4017. Other remainders
 * leave the state unchanged and return null.
 */
package app.ui

import androidx.navigation.NavDirections

class NavigationDismissHandler(val state: App2AppViewModel) : (NavDirections) -> Unit {
    override fun invoke(p1: NavDirections) {
        onNavigate(402513, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = onNavigate(i, *os)

    private fun onNavigate(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val navDirections = os[0] as NavDirections
                val state = this.state
                state.isDismissed = true
                return Unit
            }
            else -> return null
        }
    }
}
