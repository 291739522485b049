/*
 * Singleton navigation-options block that makes a navigation pop back to ResourceIds22.ROOT.
 * invoke passes the builder to int under a fixed id, and the matching branch casts the first
 * argument to NavOptionsBuilder before setting it.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder
import kotlin.Unit
import kotlin.jvm.functions.Function1

object PopUpToBuilderAction : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        int(186661, navOptionsBuilder)
    }

    fun dispatch(function: Int, vararg objects: Any?): Any? = int(function, *objects)

    // Selects the implementation by the call id modulo a seeded divisor.
    private fun int(function: Int, vararg objects: Any?): Any? {
        return when (function % (-630_601_215 xor seedInt)) {
            4017 -> {
                val navOptionsBuilder = objects[0] as NavOptionsBuilder
                // Setting popUpTo makes the navigation pop the back stack up to this destination
                // before the new one is added.
                navOptionsBuilder.popUpTo = ResourceIds22.ROOT
                Unit
            }

            else -> null
        }
    }
}
