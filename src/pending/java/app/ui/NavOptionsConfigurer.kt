/*
 * Configures navigation options as a singleton function. invoke and configure pass the
 * NavOptionsBuilder to call, and its two active branches apply AnimOptionsConfigurer's animations
 * and set popUpTo to NavDestinationIds.popUpTarget. The branches differ only in returning null or
 * Unit.
 */
package app.ui

import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import kotlin.jvm.internal.Lambda

object NavOptionsConfigurer : Lambda<Any?>(1), Function1<NavOptionsBuilder, Any?> {

    override fun invoke(navOptions: NavOptionsBuilder): Any? = call(111943, navOptions)

    fun configure(navOptions: NavOptionsBuilder) {
        call(99625, navOptions)
    }

    // Runs the member picked by the index, reduced by a runtime key
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun call(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
            1 -> {
                val navOptions = os[0] as NavOptionsBuilder

                // The cast lets the singleton be passed where a receiver lambda on AnimBuilder is
                // expected.
                navOptions.anim(AnimOptionsConfigurer as AnimBuilder.() -> Unit)
                // This assigns through the deprecated popUpTo property, which is why DEPRECATION
                // is suppressed.
                navOptions.popUpTo = NavDestinationIds.popUpTarget
                return null
            }
            4017 -> {
                val navOptions = os[0] as NavOptionsBuilder

                navOptions.anim(AnimOptionsConfigurer as AnimBuilder.() -> Unit)
                navOptions.popUpTo = NavDestinationIds.popUpTarget
                return Unit
            }
            else -> return null
        }
    }
}
